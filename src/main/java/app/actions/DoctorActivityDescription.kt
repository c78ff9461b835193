/*
 * Returns the localized description text for the doctor activity.
 */
package app.actions

import android.content.Context
import com.obvivio.simulator.R

val DoctorActivityDescription: (Context) -> String = { context: Context ->
    context.getString(R.string.activity_doctor_description)
}
