/*
 * Returns the localized clubbing title string from the app resources.
 */
package app.actions

import android.content.Context
import com.obvivio.simulator.R

val ClubbingTitle: (Context) -> String = { context: Context ->
    context.getString(R.string.clubbing)
}
