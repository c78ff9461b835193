/*
 * Produces the localized enjoyable-concert text and takes the (Context, User) shape also used by
 * HealthStatusText.
 */
package app.actions

import android.content.Context
import com.obvivio.simulator.R
import models.User

object EnjoyableConcertText : (Context, User) -> String {
    override operator fun invoke(context: Context, user: User) = context.getString(R.string.i_went_to_an_enjoyable__)
}
