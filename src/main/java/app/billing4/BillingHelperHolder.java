package app.billing4;

import J8.ProductId;

public final class BillingHelperHolder {
    /**
     * Created once when the class loads and shared across the whole process.
     */
    public static final ProductId billingHelper = new ProductId();
}
