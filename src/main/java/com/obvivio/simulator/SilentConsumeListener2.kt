/*
 * Consume callback identical to SilentConsumeListener, discarding both the billing result and the
 * purchase token.
 */
package com.obvivio.simulator

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener

object SilentConsumeListener2 : ConsumeResponseListener {
    override fun onConsumeResponse(
        billingResult: BillingResult,
        purchaseToken: String
    ) {
        // the consume result is ignored
    }
}
