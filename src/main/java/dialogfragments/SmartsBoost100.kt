/*
 * Invoked with a context, this applies a BOOST_SMARTS boost of 100 through
 * PowerUpDialogFragment.applyBoost, passing 5 last.
 */
package dialogfragments

import android.content.Context
import managers.Boost

object SmartsBoost100 : Function1<Context, Unit> {
    override operator fun invoke(context: Context)=PowerUpDialogFragment.applyBoost(context, Boost.BOOST_SMARTS, 100, 5)
}
