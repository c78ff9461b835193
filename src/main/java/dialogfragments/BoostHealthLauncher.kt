/*
 * Starts the BOOST_HEALTH purchase through BoostBilling.purchaseBoost with fixed arguments 50 and
 * 3; invoking the object does the same.
 */
package dialogfragments

import android.content.Context
import managers.Boost

object BoostHealthLauncher : (Context) -> Unit {

    fun purchase(context: Context) {

        BoostType.BoostBilling.purchaseBoost(context, Boost.BOOST_HEALTH, 50, 3)
    }

    override fun invoke(context: Context) = purchase(context)
}
