// Stand-in for Google Play Billing's Purchase (2.x/3.x API as called): one owned SKU with its token and state.
package com.android.billingclient.api;

import java.util.List;

public final class Purchase {
    private final String sku;
    private final String skuType;
    private final String purchaseToken;
    private boolean acknowledged;

    Purchase(String sku, String skuType, String purchaseToken) {
        this.sku = sku;
        this.skuType = skuType;
        this.purchaseToken = purchaseToken;
    }

    public String getSku() {
        return sku;
    }

    String getSkuType() {
        return skuType;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    /**
     * Always PURCHASED, and PurchaseState has no PENDING, unlike Play Billing, which also reports
     * pending purchases.
     */
    public int getPurchaseState() {
        return PurchaseState.PURCHASED;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    void setAcknowledged() {
        acknowledged = true;
    }

    /** A subscription renews until it is cancelled; nothing here cancels one. */
    public boolean isAutoRenewing() {
        return BillingClient.SkuType.SUBS.equals(skuType);
    }

    public static final class PurchaseState {
        public static final int PURCHASED = 1;

        private PurchaseState() {
        }
    }

    public static final class PurchasesResult {
        private final List<Purchase> purchasesList;

        PurchasesResult(List<Purchase> purchasesList) {
            this.purchasesList = purchasesList;
        }

        public List<Purchase> getPurchasesList() {
            return purchasesList;
        }
    }
}
