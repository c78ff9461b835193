/*
 * Returns the localized title string for getting plastic surgery.
 */
package app.actions

import android.content.Context
import com.obvivio.simulator.R

val PlasticSurgeryTitle: (Context) -> String = { context: Context ->
    context.getString(R.string.get_plastic_surgery)
}
