/*
 * Returns the localized description text for the dancing activity.
 */
package app.actions

import android.content.Context
import com.obvivio.simulator.R

val DancingActivityDescription: (Context) -> String = { context: Context ->
    context.getString(R.string.activity_dancing_description)
}
