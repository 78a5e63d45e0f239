// Stand-in for Play Billing 2.x's SkuDetails, not the library: one product the store offers.
package com.android.billingclient.api;

public class SkuDetails {

    private final String sku;
    private final String type;
    private final String price;
    private final String title;
    private final String description;

    /** Only the store's catalogue makes one. */
    SkuDetails(String sku, String type, String price, String title, String description) {
        this.sku = sku;
        this.type = type;
        this.price = price;
        this.title = title;
        this.description = description;
    }

    String getSku() {
        return sku;
    }

    String getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
