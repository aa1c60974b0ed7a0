/*
 * Coroutine body launched by AdsConsentViewModel.initializeMobileAds. It starts
 * MobileAds.initialize with the captured activity and an AdapterStatusLogger tied to the same view
 * model, whose callback later marks ads ready to load. The body does not wait for that callback
 * and returns Unit straight away.
 */
package ads.consent;

import com.google.android.gms.ads.MobileAds;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.app.Activity;


public final class MobileAdsInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;
    public final AdsConsentViewModel viewModel;

    public MobileAdsInitializer(Activity activity, AdsConsentViewModel adsConsentViewModel, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.viewModel = adsConsentViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a new instance for the given continuation and runs the body at once; the scope
        // argument is only cast, not used.
        MobileAdsInitializer mobileAdsInitializer = (MobileAdsInitializer) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        mobileAdsInitializer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MobileAdsInitializer(this.activity, this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed into the body is rethrown here, before any initialization starts.
        ResultKt.throwOnFailure(obj);
        Activity activity = this.activity;
        AdsConsentViewModel adsConsentViewModel = this.viewModel;
        AdapterStatusLogger adapterStatusLogger = new AdapterStatusLogger(adsConsentViewModel);
        MobileAds.initialize(activity, adapterStatusLogger);
        return Unit.INSTANCE;
    }
}
