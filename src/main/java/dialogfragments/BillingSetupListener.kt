/*
 * Reacts to the billing client's connection result: when setup succeeds it queries in-app product
 * details for skuList and hands each returned item to a purchase flow. Both calls use the shared
 * client from BoostType.getBillingClient(), which must be non-null or the !! throws. A dropped
 * connection only sets the BoostType flag.
 */
package dialogfragments

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetailsParams
import utils.AppUtils

class BillingSetupListener(
    private val skuList: ArrayList<String>,
    private val context: Context?
) :
    BillingClientStateListener {


    override fun onBillingServiceDisconnected() {
        BoostType.setFlag(true)
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Code 0 is BillingResponseCode.OK; any other setup result does nothing.
        if (billingResult.responseCode == 0) {

            AppUtils.logDebug(
                "asasas",
                "BillingResponseCode.OK"
            )


            val skuDetailsParams = SkuDetailsParams
                .newBuilder()
                .setSkusList(skuList)
                .setType("inapp")
                .build()

            // With code 0 the returned list must be non-null or the !! throws, and an empty list
            // launches nothing.
            BoostType.getBillingClient()!!.querySkuDetailsAsync(
                skuDetailsParams
            ) { billingResult, skuDetailsList ->
                // Process the result.

                if (billingResult.responseCode == 0 && skuDetailsList!!.isNotEmpty()) {

                    for (skuDetails in skuDetailsList) {
                        val billingFlowParams = BillingFlowParams
                            .newBuilder()
                            .setSkuDetails(skuDetails)
                            .build()


                        // context must be an Activity by the time the details arrive, or this cast
                        // throws ClassCastException.
                        BoostType.getBillingClient()!!.launchBillingFlow(context as Activity, billingFlowParams)
                        AppUtils.logDebug(
                            "asasas",
                            "launchBillingFlow"
                        )

                    }
                }

            }
        }
    }
}
