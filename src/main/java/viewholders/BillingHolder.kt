/*
 * Shares one billing client process-wide; reading it before assignment throws.
 */
package viewholders

import com.android.billingclient.api.BillingClient

class BillingHolder {
    companion object {
        lateinit var mBilling: BillingClient
        var hasReceivedBillingFeatureStatus = false
    }

}
