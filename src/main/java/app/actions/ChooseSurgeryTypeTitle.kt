/*
 * Returns the localized prompt text for choosing a surgery type.
 */
package app.actions

import android.content.Context
import com.obvivio.simulator.R

val ChooseSurgeryTypeTitle: (Context) -> String = { context: Context ->
    context.getString(R.string.choose_surgery_type)
}
