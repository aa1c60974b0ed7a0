// Stand-in for Play Billing's BillingFlowParams (com.android.billingclient:billing), not the
// library: the app builds it field by field (its builder calls were inlined into the app), so the
// stand-in holds exactly the fields the app sets.
package com.android.billingclient.api;

import java.util.List;

public final class BillingFlowParams {
    public boolean hasPackageName;
    public SubscriptionUpdateParams updateOption;
    public List<Object> extraDetailsList;
    public List<ProductDetailsParams> productDetailsParamsList;

    public BillingFlowParams() {
    }

    /** How a subscription purchase replaces an old one; the app buys no subscription, so it is empty. */
    public static final class SubscriptionUpdateParams {
        private SubscriptionUpdateParams() {
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            public SubscriptionUpdateParams build() {
                return new SubscriptionUpdateParams();
            }
        }
    }

    public static final class ProductDetailsParams {
        public final ProductDetails productDetails;
        public final String offerToken;

        /**
         * Nothing is checked here, unlike Play Billing, whose builder throws when no product
         * details are set.
         */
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
