/*
 * Starts the BOOST_BALANCE purchase through BoostBilling.purchaseBoost with fixed arguments 20000
 * and 5; invoking the object does the same.
 */
package dialogfragments

import android.content.Context
import managers.Boost

object BoostBalanceLauncher : (Context) -> Unit {

    fun purchase(context: Context) {

        BoostType.BoostBilling.purchaseBoost(context, Boost.BOOST_BALANCE, 20000, 5)
    }

    override fun invoke(context: Context) = purchase(context)
}
