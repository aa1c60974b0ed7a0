package com.google.android.ump;

/** Stand-in for UMP's ConsentForm (the consent SDK is not served here): only its dismissal listener is used. */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
