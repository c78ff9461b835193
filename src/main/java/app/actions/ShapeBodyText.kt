/*
 * Produces the localized gym body-shaping text and takes the (Context, User) shape also used by
 * HealthStatusText.
 */
package app.actions

import android.content.Context
import com.obvivio.simulator.R
import models.User

object ShapeBodyText : (Context, User) -> String {
    override operator fun invoke(context: Context, user: User) = context.getString(R.string.the_gym_helped_me_shape_my_body)
}
