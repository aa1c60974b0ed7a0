// Stand-in for Play Billing's BillingFlowParams (com.android.billingclient:billing), not the
// library: the app builds it field by field (its builder calls were inlined into the app), so the
// stand-in holds exactly the fields the app sets.
package com.android.billingclient.api;

import java.util.List;

public final class BillingFlowParams {
    public boolean hasPackageName;
    public Object updateOption;
    public List<Object> extraDetailsList;
    public List<ProductDetailsParams> productDetailsParamsList;

    public BillingFlowParams() {
    }

    public static final class ProductDetailsParams {
        public final ProductDetails productDetails;
        public final String offerToken;

        public ProductDetailsParams(Builder builder) {
            this.productDetails = builder.productDetails;
            this.offerToken = builder.offerToken;
        }

        public static class Builder {
            public ProductDetails productDetails;
            public String offerToken;

            public Builder() {
            }
        }
    }
}
