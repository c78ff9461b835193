/*
 * Returns the localized doctor title string from the app resources.
 */
package app.actions

import android.content.Context
import com.obvivio.simulator.R

val DoctorTitle: (Context) -> String = { context: Context ->
    context.getString(R.string.doctor)
}
