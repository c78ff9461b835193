// Stand-in for Google Play Billing's SkuDetails (2.x/3.x API as called): the SKU, its type and its price string.
package com.android.billingclient.api;

public final class SkuDetails {
    private final String sku;
    private final String type;
    private final String price;

    SkuDetails(String sku, String type, String price) {
        this.sku = sku;
        this.type = type;
        this.price = price;
    }

    public String getSku() {
        return sku;
    }

    public String getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }

    /**
     * Always empty; Play Billing gives the description set for the SKU in the store.
     */
    public String getDescription() {
        return "";
    }
}
