/*
 * Handles the outcome of a consent information update. On success it either continues at once or
 * shows the consent form; on failure it turns ads off.
 */
package app.activity.startup;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import sk.quarofen.worldclock.config.ui.activity.interactive.system.BaseInteractiveActivity;
import timber.log.Timber;

public final class ConsentInfoListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener,
                                                   ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final BaseInteractiveActivity activity;

    public ConsentInfoListener(BaseInteractiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        BaseInteractiveActivity baseInteractiveActivity = this.activity;
        ConsentFormListener consentFormListener = new ConsentFormListener(baseInteractiveActivity);
        // Reads a fresh ConsentInformation from the library rather than the one stored on the
        // activity. When ads are already allowed, the form step is skipped and the dismissal
        // handler runs at once with no error.
        if (UserMessagingPlatform.getConsentInformation(baseInteractiveActivity).canRequestAds()) {
            consentFormListener.onConsentFormDismissed(null);
        } else {
            // Loads and shows the consent form if it is required
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(baseInteractiveActivity, consentFormListener);
        }
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError formError) {
        Timber.tag("BaseInteractiveActivity:").e("Consent gathering failed " + formError.getErrorCode() + ": " + formError.getMessage());
        // The dismissal handler is never reached on this path, so its ReviewConfigCollector launch
        // does not happen after a failed update.
        this.activity.getInteractiveViewModel().markAdsDoNotShow();
    }
}
