package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the User Messaging Platform consent SDK (not served here). Nothing is fetched:
 * a consent info update reports what a test set in {@link #updateReports} (REQUIRED, as in the EEA,
 * or NOT_REQUIRED), or fails with {@link #updateFailure}. The consent form answers at once with
 * {@link #formGrants} (all purposes granted, or all denied), stores the IAB TCF purpose string in
 * the app's default preferences as the SDK does, and the status becomes OBTAINED. The status is
 * kept in the app's preferences, so it survives like the SDK's.
 */
public final class UserMessagingPlatform {
    /** What a consent info update reports where there is no stored consent yet. */
    public static volatile int updateReports = ConsentInformation.ConsentStatus.NOT_REQUIRED;
    /** How the consent form is answered: true grants every purpose, false denies every one. */
    public static volatile boolean formGrants = true;
    /** When set, consent info updates fail with this error. */
    public static volatile FormError updateFailure;

    private static final String PREFS = "ump_stand_in";
    private static final String KEY_STATUS = "consent_status";
    private static final String KEY_PRIVACY_OPTIONS = "privacy_options";
    private static final String TCF_PURPOSE_CONSENTS = "IABTCF_PurposeConsents";

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return new Information(context.getApplicationContext());
    }

    /** Shows the consent form when consent is required; the listener is told at once either way. */
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        Information information = new Information(activity.getApplicationContext());
        if (information.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
            information.answerForm();
        }
        listener.onConsentFormDismissed(null);
    }

    /** Shows the form again (the privacy options entry point); it answers at once. */
    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        new Information(activity.getApplicationContext()).answerForm();
        listener.onConsentFormDismissed(null);
    }

    private static final class Information implements ConsentInformation {
        private final Context context;

        Information(Context context) {
            this.context = context;
        }

        private SharedPreferences prefs() {
            return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        }

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                             OnConsentInfoUpdateSuccessListener onSuccess,
                                             OnConsentInfoUpdateFailureListener onFailure) {
            FormError failure = updateFailure;
            if (failure != null) {
                onFailure.onConsentInfoUpdateFailure(failure);
                return;
            }
            int reported = updateReports;
            SharedPreferences.Editor editor = prefs().edit();
            if (getConsentStatus() != ConsentStatus.OBTAINED) {
                editor.putInt(KEY_STATUS, reported);
            }
            editor.putString(KEY_PRIVACY_OPTIONS, (reported == ConsentStatus.NOT_REQUIRED
                    ? PrivacyOptionsRequirementStatus.NOT_REQUIRED : PrivacyOptionsRequirementStatus.REQUIRED).name());
            editor.commit();
            onSuccess.onConsentInfoUpdateSuccess();
        }

        @Override
        public boolean canRequestAds() {
            int status = getConsentStatus();
            return status == ConsentStatus.OBTAINED || status == ConsentStatus.NOT_REQUIRED;
        }

        @Override
        public int getConsentStatus() {
            return prefs().getInt(KEY_STATUS, ConsentStatus.UNKNOWN);
        }

        @Override
        public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
            return PrivacyOptionsRequirementStatus.valueOf(prefs().getString(KEY_PRIVACY_OPTIONS, PrivacyOptionsRequirementStatus.UNKNOWN.name()));
        }

        void answerForm() {
            String purposes = formGrants ? "11111111111" : "00000000000";
            context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE)
                    .edit().putString(TCF_PURPOSE_CONSENTS, purposes).commit();
            prefs().edit().putInt(KEY_STATUS, ConsentStatus.OBTAINED).commit();
        }
    }
}
