// Stand-in for Google Play Billing (com.android.billingclient.api.BillingClient). It connects at
// once and answers unpaid, always: a purchase query finds nothing and a purchase flow is
// unavailable. Only test code may make a purchase owned, through testPurchases.
package com.android.billingclient.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class BillingClient {
    /** Purchases a query finds. Nothing in the app adds to it; tests do. */
    public static final List<Purchase> testPurchases = new ArrayList<>();

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int BILLING_UNAVAILABLE = 3;
    }

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
    }

    public boolean isReady() {
        return ready;
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> found = new ArrayList<>();
        synchronized (testPurchases) {
            for (Purchase purchase : testPurchases) {
                if (purchase.productType.equals(params.productType)) {
                    found.add(purchase);
                }
            }
        }
        responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK, ""), found);
    }
}
