/*
 * Supplies the localized description text for the party activity.
 */
package app.actions

import android.content.Context
import com.obvivio.simulator.R

object PartyActivityDescription : ((Context) -> String) {
    override fun invoke(context: Context): String {
        return context.getString(R.string.make_a_party_activity_description)
    }
}
