// Stand-in for Google Play Billing's PurchaseHistoryRecord (2.x/3.x API as called): the SKU of one past purchase.
package com.android.billingclient.api;

public final class PurchaseHistoryRecord {
    private final String sku;
    private final String skuType;

    PurchaseHistoryRecord(String sku, String skuType) {
        this.sku = sku;
        this.skuType = skuType;
    }

    public String getSku() {
        return sku;
    }

    String getSkuType() {
        return skuType;
    }
}
