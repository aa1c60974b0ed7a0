package app.widget.util;

import com.android.billingclient.api.BillingFlowParams;

/** Adapter: Play Billing's ProductDetailsParams.Builder under its merged name (the int is R8's class id). */
public final class ProductDetailsParamsBuilder extends BillingFlowParams.ProductDetailsParams.Builder {
    /**
     * Starts from Play Billing's no-argument builder, with no fields set.
     */
    public ProductDetailsParamsBuilder(int mergedKind) {
        super();
    }
}
