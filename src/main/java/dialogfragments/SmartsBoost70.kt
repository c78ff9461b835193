/*
 * Invoked with a context, this applies a BOOST_SMARTS boost of 70 through
 * PowerUpDialogFragment.applyBoost, passing 4 last.
 */
package dialogfragments

import android.content.Context
import managers.Boost

object SmartsBoost70 : Function1<Context, Unit> {
    override operator fun invoke(context: Context)=PowerUpDialogFragment.applyBoost(context, Boost.BOOST_SMARTS, 70, 4)
}
