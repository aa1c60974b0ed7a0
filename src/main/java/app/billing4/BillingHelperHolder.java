package app.billing4;

import billingdata.BillingConfiguration;
import billingmodel.ProductId;

import java.util.Collections;

public final class BillingHelperHolder extends BillingConfiguration {
    /**
     * Created once when the class loads and shared across the whole process.
     */
    public static final ProductId billingHelper = new ProductId();

    /**
     * The one product, premium. The publisher's public key for the purchase signature check is not
     * in this repository, so the key is empty and no purchase passes the check.
     */
    public BillingHelperHolder() {
        super(Collections.singletonList(billingHelper), "");
    }
}
