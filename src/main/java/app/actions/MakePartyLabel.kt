/*
 * Returns the localized label for the make-a-party action.
 */
package app.actions

import android.content.Context
import com.obvivio.simulator.R

object MakePartyLabel : ((Context) -> String) {
    override fun invoke(context: Context): String = context.getString(R.string.make_a_party)
}
