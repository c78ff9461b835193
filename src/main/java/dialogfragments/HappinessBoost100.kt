/*
 * Invoked with a context, this applies a BOOST_HAPPINESS boost of 100 through
 * PowerUpDialogFragment.applyBoost, passing 5 as the last argument.
 */
package dialogfragments

import android.content.Context
import managers.Boost

object HappinessBoost100 : Function1<Context, Unit> {
    override operator fun invoke(context: Context)=PowerUpDialogFragment.applyBoost(context, Boost.BOOST_HAPPINESS, 100, 5)
}
