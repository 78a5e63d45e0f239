// Stand-in for Play Billing 2.x's Purchase, not the library: a bought SKU with its token and receipt.
package com.android.billingclient.api;

import org.json.JSONObject;

public class Purchase {

    private final String sku;
    private final String purchaseToken;

    /** Only a test makes one, for the store to return from a billing flow. */
    Purchase(String sku, String purchaseToken) {
        this.sku = sku;
        this.purchaseToken = purchaseToken;
    }

    public String getSku() {
        return sku;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    /** The receipt: the SKU and the token as JSON. */
    public String getOriginalJson() {
        // This stub's receipt holds only these two fields.
        return "{\"productId\":" + JSONObject.quote(sku) + ",\"purchaseToken\":" + JSONObject.quote(purchaseToken) + "}";
    }
}
