/*
 * Starts the BOOST_LOOKS purchase through BoostBilling.purchaseBoost with fixed arguments 10 and
 * 1; invoking the object does the same.
 */
package dialogfragments

import android.content.Context
import managers.Boost

object BoostLooksLauncher : (Context) -> Unit {

    fun purchase(context: Context) {

        BoostType.BoostBilling.purchaseBoost(context, Boost.BOOST_LOOKS, 10, 1)
    }

    override fun invoke(context: Context) = purchase(context)
}
