/*
 * Returns a fixed localized planned-party text from the context, whatever user is passed.
 */
package app.actions

import android.content.Context
import com.obvivio.simulator.R
import models.User

object PlannedPartyDescriptionProvider : (Context, User) -> String {
    override fun invoke(context: Context, user: User): String = context.getString(R.string.i_planned_a_party_with_)
}
