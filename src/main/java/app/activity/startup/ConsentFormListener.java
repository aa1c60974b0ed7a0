/*
 * Completes consent gathering once the consent form closes, or when called directly with a null
 * error. It records whether privacy options are required and launches a ReviewConfigCollector on
 * the view model's scope. It then either initializes ads or marks them not to be shown, based on
 * the consent information stored on the activity.
 */
package app.activity.startup;

import ads.consent.AdsConsentViewModel;
import ads.consent.ReviewConfigCollector;

import androidx.lifecycle.ViewModelKt;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import coroutines.BuildersKt;

import sk.quarofen.worldclock.config.ui.activity.interactive.system.BaseInteractiveActivity;
import timber.log.Timber;

public final class ConsentFormListener implements ConsentForm.OnConsentFormDismissedListener {
    public final BaseInteractiveActivity activity;

    public ConsentFormListener(BaseInteractiveActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        // A non-null error is only logged; every step below still runs.
        if (formError != null) {
            Timber.tag("BaseInteractiveActivity:").e("Consent gathering failed " + formError.getErrorCode() + ": " + formError.getMessage());
        }

        BaseInteractiveActivity baseInteractiveActivity = this.activity;

        // Passes true only when the privacy options requirement status is REQUIRED; NOT_REQUIRED
        // and UNKNOWN both give false.
        baseInteractiveActivity.getInteractiveViewModel().updateAdsConsent(baseInteractiveActivity
                .getConsentInformation()
                .getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED);
        AdsConsentViewModel interactiveViewModel = baseInteractiveActivity.getInteractiveViewModel();
        // The launch is not awaited, so the ads decision below does not depend on the collector's
        // progress.
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(interactiveViewModel), null, null,
                new ReviewConfigCollector(interactiveViewModel, null), 3, null);
        if (baseInteractiveActivity.getConsentInformation().canRequestAds()) {
            Timber.tag("BaseInteractiveActivity:");
            Timber.d("Consent has been gathered, initialize Mobile Ads SDK");

            baseInteractiveActivity.getInteractiveViewModel().initializeMobileAds(
                    baseInteractiveActivity);
        } else {
            baseInteractiveActivity.getInteractiveViewModel().markAdsDoNotShow();
        }
    }
}
