// Stand-in for Google Play Billing (com.android.billingclient.api.AcknowledgePurchaseResponseListener).
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult result);
}
