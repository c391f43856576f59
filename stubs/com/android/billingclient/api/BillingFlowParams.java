// Stand-in for Google Play Billing (com.android.billingclient.api.BillingFlowParams): the fields the
// tree's inlined Builder.build() fills (BillingCoroutine kind 0) and launchBillingFlow reads.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class BillingFlowParams {
    /** Whether the first product's details name a package. */
    public boolean enabled;
    /** The subscription update, as a SubscriptionUpdateParams.Builder. */
    public Object lock;
    public Object extras;
    /** The products to buy (ProductDetailsParams). */
    public Object counts;

    public static final class Builder {
        public ArrayList<ProductDetailsParams> productDetailsParamsList;
        public SubscriptionUpdateParams subscriptionUpdateParams = new SubscriptionUpdateParams();

        {
            // As the library's: no update given unless set, so its check is skipped.
            subscriptionUpdateParams.skipValidation = true;
        }

        public Builder setProductDetailsParamsList(List<ProductDetailsParams> list) {
            productDetailsParamsList = new ArrayList<>(list);
            return this;
        }
    }

    public static final class ProductDetailsParams {
        public ProductDetails productDetails;
    }

    public static final class SubscriptionUpdateParams {
        public String oldPurchaseToken;
        public int replacementMode;
        public boolean skipValidation;

        public static final class Builder {
            public Object oldPurchaseToken;
            public int replacementMode;

            /** The library's builder, made with its replacement mode unset (0). */
            public Builder(int replacementMode) {
                this.replacementMode = replacementMode;
            }
        }
    }
}
