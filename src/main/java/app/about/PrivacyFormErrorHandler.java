/*
 * Logs a warning, tagged for the about screen, with the response code and debug message when the
 * privacy options form fails to load; a null argument is ignored without logging. A single shared
 * instance serves every caller.
 */
package app.about;

import app.billing.BillingResultBuilder;
import app.consent.ConsentFormCallback;
import timber.log.Timber;

public final class PrivacyFormErrorHandler implements ConsentFormCallback {
    public static final PrivacyFormErrorHandler INSTANCE;

    static {
        // One instance is enough because the handler keeps no state.
        INSTANCE = new PrivacyFormErrorHandler();
    }

    @Override
    public final void onConsentFormLoadFailure(final BillingResultBuilder billingResultBuilder) {
        if (billingResultBuilder != null) {
            Timber.tag("AboutFragment:");
            Timber.w("Privacy option form failed, " + billingResultBuilder.responseCode + ": " + billingResultBuilder.debugMessage);
        }
    }
}
