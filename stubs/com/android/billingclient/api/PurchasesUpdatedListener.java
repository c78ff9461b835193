// Stand-in for Google Play Billing's PurchasesUpdatedListener (2.x/3.x API as called): told how a purchase flow ended.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
