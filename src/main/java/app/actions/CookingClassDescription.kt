/*
 * Returns the localized description text for the cooking class activity.
 */
package app.actions

import android.content.Context
import com.obvivio.simulator.R

val CookingClassDescription: (Context) -> String = { context ->
    context.getString(R.string.activity_cooking_class_description)
}
