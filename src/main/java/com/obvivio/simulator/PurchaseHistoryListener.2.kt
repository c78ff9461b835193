package com.obvivio.simulator

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchaseHistoryRecord
import com.android.billingclient.api.PurchaseHistoryResponseListener

class PurchaseHistoryListener internal constructor() :
    PurchaseHistoryResponseListener {


    /**
     * A non-OK response or a null list is ignored, with no error raised or retry made.
     */
    override fun onPurchaseHistoryResponse(billingResult: BillingResult, list: List<PurchaseHistoryRecord>?) {
        val responseCode = billingResult.responseCode
        // 0 is the billing library's OK response code
        if (responseCode == 0 && list != null) {
            for (purchase in list) {
            }
        }
    }
}
