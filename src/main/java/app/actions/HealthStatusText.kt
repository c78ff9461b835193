/*
 * Chooses the rest advice when user health is below 50 and the good-health text otherwise, so a
 * health of exactly 50 counts as good.
 */
package app.actions

import android.content.Context
import com.obvivio.simulator.R
import models.User

object HealthStatusText : (Context, User) -> String {
    override operator fun invoke(context: Context, user: User) =
            if (user.health < 50.0F) context.getString(R.string.take_some_rest_for_your_health_)
            else context.getString(R.string.good_health)
}
