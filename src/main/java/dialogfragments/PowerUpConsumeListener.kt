/*
 * Receives consume callbacks from the Play Billing library and reacts only by writing a debug log
 * line.
 */
package dialogfragments

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener
import utils.AppUtils

object PowerUpConsumeListener : ConsumeResponseListener {
    /**
     * Neither the billing result nor the purchase token is read here.
     */
    override fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String) {
        AppUtils.logDebug("asasas", "consumed power up onPurchasesUpdated ITEM_ALREADY_OWNED")
    }
}
