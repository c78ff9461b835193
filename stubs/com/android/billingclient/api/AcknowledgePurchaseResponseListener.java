// Stand-in for Google Play Billing's AcknowledgePurchaseResponseListener (2.x/3.x API as called): told when a purchase was acknowledged.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
