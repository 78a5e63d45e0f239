// Stand-in for Play Billing 2.x's BillingClientStateListener, not the library: told when the store connection is set up or lost.
package com.android.billingclient.api;

public interface BillingClientStateListener {

    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
