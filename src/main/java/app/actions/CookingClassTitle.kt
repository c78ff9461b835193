/*
 * Returns the localized title string for the cooking class activity.
 */
package app.actions

import android.content.Context
import com.obvivio.simulator.R

val CookingClassTitle: (Context) -> String = { context: Context ->
    context.getString(R.string.attend_a_cooking_class)
}
