// Part of the Play Billing 2.x stand-in, not the library: the plain catalogue of what the stand-in store lists.
package com.android.billingclient.api;

import java.util.Arrays;
import java.util.List;

/** The subscriptions the store lists: the ids the shop asks for, each with a title, a description and a price. */
final class StoreCatalogue {

    static final List<SkuDetails> SUBSCRIPTIONS = Arrays.asList(
            new SkuDetails("onemonthupgrade", BillingClient.SkuType.SUBS, "4.99",
                    "Monthly upgrade", "Pro features for one month"),
            new SkuDetails("oneyearupgrade", BillingClient.SkuType.SUBS, "39.99",
                    "Yearly upgrade", "Pro features for one year"));

    private StoreCatalogue() {
    }
}
