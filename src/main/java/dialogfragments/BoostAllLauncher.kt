/*
 * Starts the BOOST_ALL purchase through BoostBilling.purchaseBoost with fixed arguments 70 and 4;
 * invoking the object does the same.
 */
package dialogfragments

import android.content.Context
import managers.Boost

object BoostAllLauncher : (Context) -> Unit {

    fun purchase(context: Context) {

        BoostType.BoostBilling.purchaseBoost(context, Boost.BOOST_ALL, 70, 4)
    }

    override fun invoke(context: Context) = purchase(context)
}
