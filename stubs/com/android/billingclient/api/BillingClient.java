// Stand-in for Google Play Billing (com.android.billingclient.api.BillingClient). It connects at
// once and answers unpaid, always: a purchase query finds nothing and a purchase flow is
// unavailable. Only test code may make a purchase owned, through testPurchases. A product details
// query finds the products of the stand-in's data file, the app's asset billing_products.json (a
// list of product details documents: id, type, name, price).
package com.android.billingclient.api;

import android.app.Activity;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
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
        public static final int ITEM_NOT_OWNED = 8;
        public static final int ERROR = 6;
    }

    private final Context context;
    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(context, listener);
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

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> found = new ArrayList<>();
        try (InputStream in = context.getAssets().open("billing_products.json")) {
            JSONArray products = new JSONArray(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (int i = 0; i < products.length(); i++) {
                ProductDetails details = new ProductDetails(products.getJSONObject(i));
                for (QueryProductDetailsParams.Product product : params.productList) {
                    if (details.getProductId().equals(product.productId) && details.getProductType().equals(product.productType)) {
                        found.add(details);
                    }
                }
            }
        } catch (IOException | JSONException e) {
            responseListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.ERROR, e.toString()), found);
            return;
        }
        responseListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), found);
    }

    /** No purchase flow can start here: the result is BILLING_UNAVAILABLE and nothing is bought. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        return new BillingResult(BillingResponseCode.BILLING_UNAVAILABLE, "Billing is not available");
    }

    /** Acknowledges a purchase a test made owned; any other token is not owned. */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        responseListener.onAcknowledgePurchaseResponse(new BillingResult(owned(params.purchaseToken) != null ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED, ""));
    }

    /** Consumes a purchase a test made owned: it is owned no more. Any other token is not owned. */
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        Purchase purchase = owned(params.purchaseToken);
        synchronized (testPurchases) {
            testPurchases.remove(purchase);
        }
        responseListener.onConsumeResponse(new BillingResult(purchase != null ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED, ""), params.purchaseToken);
    }

    private static Purchase owned(String purchaseToken) {
        synchronized (testPurchases) {
            for (Purchase purchase : testPurchases) {
                if (purchase.getPurchaseToken().equals(purchaseToken)) {
                    return purchase;
                }
            }
        }
        return null;
    }
}
