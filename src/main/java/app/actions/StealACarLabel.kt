/*
 * Returns the localized label for the steal-a-car action.
 */
package app.actions

import android.content.Context
import com.obvivio.simulator.R

object StealACarLabel : ((Context) -> String) {
    override fun invoke(context: Context): String {
        return context.getString(R.string.Steal_a_Car)
    }
}
