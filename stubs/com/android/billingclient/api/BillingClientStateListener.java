// Stand-in for Google Play Billing's BillingClientStateListener (2.x/3.x API as called): connection callbacks.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
