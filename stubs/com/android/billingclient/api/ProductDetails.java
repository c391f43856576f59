// Stand-in for Google Play Billing (com.android.billingclient.api.ProductDetails): the product's
// details document, as the library keeps it.
package com.android.billingclient.api;

import org.json.JSONObject;

public final class ProductDetails {
    public final JSONObject json;

    public ProductDetails(JSONObject json) {
        this.json = json;
    }
}
