/*
 * Returns the localized "go to a concert" label from resources for the given Context.
 */
package app.actions

import android.content.Context
import com.obvivio.simulator.R

object GoToConcertLabel : (Context) -> String {
    override operator fun invoke(context: Context) = context.getString(R.string.go_to_a_concert)
}
