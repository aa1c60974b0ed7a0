// Stand-in for Play Billing's PendingPurchasesParams (com.android.billingclient:billing): which kinds
// of pending purchases the client accepts.
package com.android.billingclient.api;

public final class PendingPurchasesParams {
    public final boolean oneTimeProducts;

    PendingPurchasesParams(boolean oneTimeProducts) {
        this.oneTimeProducts = oneTimeProducts;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Unlike the library's builder, this one has no enablePrepaidPlans, so only pending one-time
     * products can be enabled.
     */
    public static final class Builder {
        private boolean oneTimeProducts;

        public Builder enableOneTimeProducts() {
            oneTimeProducts = true;
            return this;
        }

        public PendingPurchasesParams build() {
            return new PendingPurchasesParams(oneTimeProducts);
        }
    }
}
