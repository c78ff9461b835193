/*
 * Chooses one of two localized health messages from the user's health value.
 */
package app.actions

import android.content.Context
import com.obvivio.simulator.R
import models.User

object HealthStatusProvider : (Context, User) -> String {
    override fun invoke(context: Context, user: User): String {
        // The cutoff is strict: health 49 gets the rest advice and health 50 gets good health.
        return if (user.health < 50) {
            context.getString(R.string.you_need_some_rest_for_your_health_)
        } else {
            context.getString(R.string.good_health)
        }
    }
}
