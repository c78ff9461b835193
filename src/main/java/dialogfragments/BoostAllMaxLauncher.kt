/*
 * Starts the BOOST_ALL purchase through BoostBilling.purchaseBoost with fixed arguments 100 and 5;
 * invoking the object does the same.
 */
package dialogfragments

import android.content.Context
import managers.Boost

object BoostAllMaxLauncher : (Context) -> Unit {

    fun purchase(context: Context) {

        BoostType.BoostBilling.purchaseBoost(context, Boost.BOOST_ALL, 100, 5)
    }

    override fun invoke(context: Context) = purchase(context)
}
