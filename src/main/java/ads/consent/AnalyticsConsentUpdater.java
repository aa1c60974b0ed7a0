/*
 * Reads the stored IABTCF_PurposeConsents string from the app's default shared preferences and
 * turns it into a single granted-or-denied flag. It then passes that flag to
 * AdsConsentViewModel.setAnalyticsConsent, which applies it to all four Firebase consent types.
 * The body never suspends, so it finishes in one step.
 */
package ads.consent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.content.Context;
import timber.log.Timber;

public final class AnalyticsConsentUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdsConsentViewModel viewModel;

    public AnalyticsConsentUpdater(AdsConsentViewModel adsConsentViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = adsConsentViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation and runs its body directly,
        // always returning Unit.
        AnalyticsConsentUpdater analyticsConsentUpdater = (AnalyticsConsentUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        analyticsConsentUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AnalyticsConsentUpdater(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AdsConsentViewModel adsConsentViewModel = this.viewModel;
        Context context = adsConsentViewModel.context;
        // The file name is the package name plus _preferences, opened with mode 0; a missing key
        // yields the empty string.
        String string = context.getSharedPreferences(context.getPackageName() + "_preferences", 0).getString("IABTCF_PurposeConsents", "");
        // Consent counts as given unless every purpose is denied
        boolean z = !Intrinsics.areEqual(string, "00000000000");
        Timber.tag("AdsConsentActivityViewModel");
        Timber.i("setAnalyticsConsentModeByUMPConsent, IABTCF_PurposeConsents=" + string + ", status=" + z);
        // Example: an absent key gives an empty string, which differs from the constant, so the
        // flag is true and consent is granted.
        adsConsentViewModel.setAnalyticsConsent(z);
        return Unit.INSTANCE;
    }
}
