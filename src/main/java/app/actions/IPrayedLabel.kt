/*
 * Produces the localized label for praying; the User argument is accepted but unused.
 */
package app.actions

import android.content.Context
import com.obvivio.simulator.R
import models.User

object IPrayedLabel : ((Context, User) -> String) {
    override fun invoke(context: Context, user: User): String = context.getString(R.string.i_prayed)
}
