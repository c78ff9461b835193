/*
 * Invoked with a context, this applies a BOOST_HEALTH boost of 10 through
 * PowerUpDialogFragment.applyBoost, passing 1 last.
 */
package dialogfragments

import android.content.Context
import managers.Boost

object HealthBoost10 : Function1<Context, Unit> {
    override operator fun invoke(context: Context) = PowerUpDialogFragment.applyBoost(context, Boost.BOOST_HEALTH, 10, 1)
}
