/*
 * Purchase history callback for outerMethod's one-time product query; it checks for an OK response
 * with a list and walks the records without acting on them, so the query changes no state.
 */
package com.obvivio.simulator

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchaseHistoryResponseListener

class PurchaseHistoryListener : PurchaseHistoryResponseListener {
    /**
     * A non-OK response or a null list is ignored, with no error raised or retry made.
     */
    override fun onPurchaseHistoryResponse(
        billingResult: BillingResult,
        purchasesList: List<PurchaseHistoryRecord>?
    ) {
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK &&
            purchasesList != null
        ) {
            // Each record is visited but nothing is read or stored.
            for (purchase in purchasesList) {
            }
        }
    }
}
