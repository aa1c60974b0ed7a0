package app.consent;

import app.billing.BillingResultBuilder;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

/**
 * UMP's form-dismissed listener as the About screen implements it: a form error (or null when the
 * form closed without one) reaches onConsentFormLoadFailure.
 */
public interface ConsentFormCallback extends ConsentForm.OnConsentFormDismissedListener {
    /**
     * The error is null when the form closed without one, so implementers must handle null.
     */
    void onConsentFormLoadFailure(BillingResultBuilder error);

    @Override
    default void onConsentFormDismissed(FormError error) {
        // A null FormError stays null rather than being wrapped.
        onConsentFormLoadFailure(error == null ? null : new BillingResultBuilder(error));
    }
}
