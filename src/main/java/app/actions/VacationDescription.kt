/*
 * Returns the localized description text for the vacation activity.
 */
package app.actions

import android.content.Context
import com.obvivio.simulator.R

val VacationDescription: (Context) -> String = { context: Context ->
    context.getString(R.string.activity_vacation_description)
}
