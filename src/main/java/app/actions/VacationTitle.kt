/*
 * Returns the localized title string for going on vacation.
 */
package app.actions

import android.content.Context
import com.obvivio.simulator.R

val VacationTitle: (Context) -> String = { context: Context ->
    context.getString(R.string.go_on_vacation)
}
