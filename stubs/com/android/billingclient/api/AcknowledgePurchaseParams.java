// Stand-in for Google Play Billing (com.android.billingclient.api.AcknowledgePurchaseParams): the
// purchase token, as the tree's inlined builder sets it.
package com.android.billingclient.api;

public final class AcknowledgePurchaseParams {
    public String purchaseToken;

    public AcknowledgePurchaseParams(int unused) {
    }
}
