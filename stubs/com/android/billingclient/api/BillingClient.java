// Stand-in for Google Play Billing's BillingClient (2.x/3.x API as called): connects at once and answers unpaid; only a test's own call records a purchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public final class BillingClient {

    /** The price every SKU is described with; there is no store to ask. */
    private static final String PRICE = "$0.99";

    /** Purchases owned and not consumed, and every purchase ever made, for all clients of the process. */
    private static final List<Purchase> OWNED = new ArrayList<>();
    private static final List<PurchaseHistoryRecord> HISTORY = new ArrayList<>();

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * The context is ignored; nothing here binds to the Play Store service.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * For tests only; nothing in the app calls it. Records that the user bought {@code sku} of
     * {@code skuType}, so later queryPurchases, queryPurchaseHistoryAsync and a launched flow for
     * that SKU answer with a purchased Purchase.
     */
    public static void recordPurchaseForTest(String skuType, String sku) {
        synchronized (OWNED) {
            OWNED.add(new Purchase(sku, skuType, UUID.randomUUID().toString()));
            HISTORY.add(new PurchaseHistoryRecord(sku, skuType));
        }
    }

    /** For tests only; nothing in the app calls it. Forgets every recorded purchase. */
    public static void clearPurchasesForTest() {
        synchronized (OWNED) {
            OWNED.clear();
            HISTORY.clear();
        }
    }

    /**
     * Reports OK synchronously, before returning, and onBillingServiceDisconnected is never
     * called; Play Billing connects asynchronously and can disconnect.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        stateListener.onBillingSetupFinished(ok());
    }

    public void endConnection() {
        ready = false;
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Answers OK for any feature, subscriptions included, whatever the device supports, unlike
     * Play Billing, which can answer FEATURE_NOT_SUPPORTED.
     */
    public BillingResult isFeatureSupported(String feature) {
        return ok();
    }

    /**
     * Every SKU asked for is described synchronously with PRICE; Play Billing leaves out SKUs the
     * store does not know.
     */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.getSkusList()) {
            details.add(new SkuDetails(sku, params.getSkuType(), PRICE));
        }
        responseListener.onSkuDetailsResponse(ok(), details);
    }

    /** Ends the flow at once: with the recorded purchase of that SKU, or as cancelled by the user. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // No purchase screen is shown; a recorded, unconsumed SKU comes back as OK with that
        // purchase, where Play Billing answers ITEM_ALREADY_OWNED.
        SkuDetails details = params.getSkuDetails();
        Purchase owned = null;
        synchronized (OWNED) {
            for (Purchase purchase : OWNED) {
                if (purchase.getSku().equals(details.getSku()) && purchase.getSkuType().equals(details.getType())) {
                    owned = purchase;
                }
            }
        }
        if (owned == null) {
            BillingResult canceled = new BillingResult(BillingResponseCode.USER_CANCELED, "");
            listener.onPurchasesUpdated(canceled, null);
            return canceled;
        }
        List<Purchase> purchases = new ArrayList<>(Collections.singletonList(owned));
        listener.onPurchasesUpdated(ok(), purchases);
        return ok();
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        List<Purchase> purchases = new ArrayList<>();
        synchronized (OWNED) {
            for (Purchase purchase : OWNED) {
                if (purchase.getSkuType().equals(skuType)) {
                    purchases.add(purchase);
                }
            }
        }
        return new Purchase.PurchasesResult(purchases);
    }

    public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener responseListener) {
        List<PurchaseHistoryRecord> records = new ArrayList<>();
        synchronized (OWNED) {
            for (PurchaseHistoryRecord record : HISTORY) {
                if (record.getSkuType().equals(skuType)) {
                    records.add(record);
                }
            }
        }
        responseListener.onPurchaseHistoryResponse(ok(), records);
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        boolean consumed = false;
        synchronized (OWNED) {
            Purchase purchase = findOwned(params.getPurchaseToken());
            if (purchase != null) {
                consumed = OWNED.remove(purchase);
            }
        }
        responseListener.onConsumeResponse(consumed ? ok() : notOwned(), params.getPurchaseToken());
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        Purchase purchase;
        synchronized (OWNED) {
            purchase = findOwned(params.getPurchaseToken());
            if (purchase != null) {
                purchase.setAcknowledged();
            }
        }
        responseListener.onAcknowledgePurchaseResponse(purchase != null ? ok() : notOwned());
    }

    private static Purchase findOwned(String purchaseToken) {
        for (Purchase purchase : OWNED) {
            if (purchase.getPurchaseToken().equals(purchaseToken)) {
                return purchase;
            }
        }
        return null;
    }

    private static BillingResult ok() {
        return new BillingResult(BillingResponseCode.OK, "");
    }

    private static BillingResult notOwned() {
        return new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "");
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        /**
         * Builds even without a listener or a call to enablePendingPurchases; Play Billing's build
         * throws IllegalArgumentException for either.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private SkuType() {
        }
    }

    public static final class FeatureType {
        public static final String SUBSCRIPTIONS = "subscriptions";

        private FeatureType() {
        }
    }
}
