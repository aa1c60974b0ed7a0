package app.billing;

import android.content.Context;

import com.android.billingclient.api.BillingClient;

/** Adapter: BillingClient.newBuilder(context), as DI case 31 builds it. */
public final class ContextHelper extends BillingClient.Builder {
    /**
     * Only passes context on; all configuration belongs to BillingClient.Builder.
     */
    public ContextHelper(Context context) {
        super(context);
    }
}
