/*
 * Returns the localized label for the steal-someone action.
 */
package app.actions

import android.content.Context
import com.obvivio.simulator.R

object StealSomeoneLabel : ((Context) -> String) {
    override fun invoke(context: Context): String { return context.getString(R.string.steal_someone)
    }
}
