/*
 * Returns the localized description text for the plastic surgery activity.
 */
package app.actions

import android.content.Context
import com.obvivio.simulator.R

val PlasticSurgeryDescription: (Context) -> String = { context: Context ->
    context.getString(R.string.activity_plastic_surgery_description)
}
