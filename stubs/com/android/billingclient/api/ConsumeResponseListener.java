// Stand-in for Google Play Billing's ConsumeResponseListener (2.x/3.x API as called): told when a purchase was consumed.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
