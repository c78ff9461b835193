/*
 * Invoked with a context, this applies a BOOST_BALANCE boost of 9000 through
 * PowerUpDialogFragment.applyBoost, passing 3 as the last argument.
 */
package dialogfragments

import android.content.Context
import managers.Boost

object BalanceBoost9000 : Function1<Context, Unit> {
    override operator fun invoke(context: Context)=PowerUpDialogFragment.applyBoost(context, Boost.BOOST_BALANCE, 9000, 3)
}
