package com.android.billingclient.api;

/** For tests only: what a test's own call makes the billing stand-in's store sell. */
public final class TestStore {

    private TestStore() {
    }

    /** The next billing flow for the SKU returns a purchase with this token. */
    public static void sellNext(String sku, String purchaseToken) {
        BillingClient.setNextPurchaseForTest(new Purchase(sku, purchaseToken));
    }

    public static boolean isAcknowledged(String purchaseToken) {
        return BillingClient.isAcknowledgedForTest(purchaseToken);
    }

    /**
     * The store's state is static, so call this between tests or earlier purchases and
     * acknowledgements carry over.
     */
    public static void reset() {
        BillingClient.resetStoreForTest();
    }
}
