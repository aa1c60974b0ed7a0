package app.billing;

import com.google.android.ump.FormError;

/**
 * The error a consent form reports (UMP's FormError) under the name the About screen's handler
 * reads: responseCode = the error code, debugMessage = its message.
 */
public final class BillingResultBuilder {
    public final int responseCode;
    public final String debugMessage;

    /**
     * Both values are read once, here; error must not be null.
     */
    public BillingResultBuilder(FormError error) {
        this.responseCode = error.getErrorCode();
        this.debugMessage = error.getMessage();
    }
}
