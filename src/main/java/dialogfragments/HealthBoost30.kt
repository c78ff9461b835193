/*
 * Invoked with a context, this applies a BOOST_HEALTH boost of 30 through
 * PowerUpDialogFragment.applyBoost, passing 2 last.
 */
package dialogfragments

import android.content.Context
import managers.Boost

object HealthBoost30 : Function1<Context, Unit> {
    override operator fun invoke(context: Context)=PowerUpDialogFragment.applyBoost(context, Boost.BOOST_HEALTH, 30, 2)
}
