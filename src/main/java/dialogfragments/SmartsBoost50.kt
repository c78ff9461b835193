/*
 * Invoked with a context, this applies a BOOST_SMARTS boost of 50 through
 * PowerUpDialogFragment.applyBoost, passing 3 last.
 */
package dialogfragments

import android.content.Context
import managers.Boost

object SmartsBoost50 : Function1<Context, Unit> {
    override operator fun invoke(context: Context)=PowerUpDialogFragment.applyBoost(context, Boost.BOOST_SMARTS, 50, 3)

}
