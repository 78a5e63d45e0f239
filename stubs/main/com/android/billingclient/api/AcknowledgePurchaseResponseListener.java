// Stand-in for Play Billing 2.x's AcknowledgePurchaseResponseListener, not the library: told whether a purchase was acknowledged.
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {

    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
