// Stand-in for Play Billing 2.x's BillingClient, not the library: a store that lists its catalogue's subscriptions and answers unpaid (nothing bought) unless a test's own call sells one.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Connects at once and answers on the main thread. The store lists the subscriptions of its
 * {@link StoreCatalogue} and no billing flow completes: a flow for an SKU the store does not list
 * answers ITEM_UNAVAILABLE, and a flow for a listed SKU answers USER_CANCELED, as when no payment is
 * made. Only a test, through the package-private calls at the end (from a helper in this package),
 * can have the next flow for an SKU return a purchase.
 */
public class BillingClient {

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    public static final class SkuType {
        public static final String SUBS = "subs";

        private SkuType() {
        }
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        /** The stand-in store has no pending purchases: a purchase is complete when returned. */
        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Unlike Play Billing 2.x, which throws here unless enablePendingPurchases was called,
         * this stub checks only the listener.
         */
        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("A PurchasesUpdatedListener is required.");
            }
            return new BillingClient(listener);
        }
    }

    /** The store's SKUs by id, from its catalogue. */
    private static final Map<String, SkuDetails> OFFERED_SKUS = new HashMap<>();
    /** The purchase the next billing flow for an SKU returns, by SKU. */
    private static final Map<String, Purchase> NEXT_PURCHASES = new HashMap<>();
    private static final Set<String> OWNED_TOKENS = new HashSet<>();
    private static final Set<String> ACKNOWLEDGED_TOKENS = new HashSet<>();

    static {
        for (SkuDetails details : StoreCatalogue.SUBSCRIPTIONS) {
            OFFERED_SKUS.put(details.getSku(), details);
        }
    }

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private BillingClient(PurchasesUpdatedListener listener) {
        purchasesUpdatedListener = listener;
    }

    /**
     * This stub ignores the context; the library binds to the Play Store service through it.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /**
     * This stub always answers OK and never calls onBillingServiceDisconnected; the library's
     * connection to the Play Store service can fail or drop.
     */
    public void startConnection(final BillingClientStateListener listener) {
        mainHandler.post(() -> listener.onBillingSetupFinished(
                new BillingResult(BillingResponseCode.OK, "")));
    }

    /** Answers with the offered SKUs among those asked for, of the asked type, in the asked order. */
    public void querySkuDetailsAsync(SkuDetailsParams params, final SkuDetailsResponseListener listener) {
        final List<SkuDetails> found = new ArrayList<>();
        synchronized (OFFERED_SKUS) {
            for (String sku : params.getSkusList()) {
                SkuDetails details = OFFERED_SKUS.get(sku);
                if (details != null && details.getType().equals(params.getType())) {
                    found.add(details);
                }
            }
        }
        mainHandler.post(() -> listener.onSkuDetailsResponse(
                new BillingResult(BillingResponseCode.OK, ""), found));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        String sku = params.getSkuDetails().getSku();
        final BillingResult result;
        final List<Purchase> purchases;
        synchronized (OFFERED_SKUS) {
            Purchase purchase = NEXT_PURCHASES.remove(sku);
            if (!OFFERED_SKUS.containsKey(sku)) {
                result = new BillingResult(BillingResponseCode.ITEM_UNAVAILABLE, "The store does not offer " + sku + ".");
                purchases = null;
            } else if (purchase == null) {
                result = new BillingResult(BillingResponseCode.USER_CANCELED, "No payment was made.");
                purchases = null;
            } else {
                OWNED_TOKENS.add(purchase.getPurchaseToken());
                result = new BillingResult(BillingResponseCode.OK, "");
                purchases = Collections.singletonList(purchase);
            }
        }
        mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result, purchases));
        return result;
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, final AcknowledgePurchaseResponseListener listener) {
        final BillingResult result;
        synchronized (OFFERED_SKUS) {
            if (OWNED_TOKENS.contains(params.getPurchaseToken())) {
                ACKNOWLEDGED_TOKENS.add(params.getPurchaseToken());
                result = new BillingResult(BillingResponseCode.OK, "");
            } else {
                result = new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "No purchase has this token.");
            }
        }
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(result));
    }

    // Test-only: nothing in the app calls these.

    static void setNextPurchaseForTest(Purchase purchase) {
        synchronized (OFFERED_SKUS) {
            NEXT_PURCHASES.put(purchase.getSku(), purchase);
        }
    }

    static boolean isAcknowledgedForTest(String purchaseToken) {
        synchronized (OFFERED_SKUS) {
            return ACKNOWLEDGED_TOKENS.contains(purchaseToken);
        }
    }

    static void resetStoreForTest() {
        synchronized (OFFERED_SKUS) {
            NEXT_PURCHASES.clear();
            OWNED_TOKENS.clear();
            ACKNOWLEDGED_TOKENS.clear();
        }
    }
}
