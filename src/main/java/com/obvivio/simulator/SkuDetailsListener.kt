/*
 * Billing callback that writes the ID of every returned SKU to the debug log when the query
 * succeeds with a list; any other response, or a null list, produces no output.
 */
package com.obvivio.simulator

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener
import utils.AppUtils

object SkuDetailsListener : SkuDetailsResponseListener {
    override fun onSkuDetailsResponse(billingResult: BillingResult, list: List<SkuDetails>?) {
        val responseCode = billingResult.responseCode
        // 0 is the billing library's OK response code
        if (responseCode == 0 && list != null) {
            for (skuDetails in list) {
                 AppUtils.logDebug("asasas", "skuDetails"+skuDetails.sku)
            }
        }
    }
}
