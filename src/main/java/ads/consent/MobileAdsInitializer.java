package ads.consent;

import adsclient.ActivityReference;
import adsclient.AdsFlags;
import adsclient.InitRunnable;
import adsclient.MobileAdsSettingManager;
import adsutil.AdsExecutors;
import adsutil.AdsLog;
import app.continuation.Continuation;
import app.coroutine.AppCoroutineScope;
import app.functions.Function2;
import app.intrinsics.CoroutineSingletons;
import app.lang.Unit;
import app.result.ErrorResults;
import app.suspend.SuspendLambda;

import android.app.Activity;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.M7_2;
import com.google.android.gms.internal.ads.Sa;
import com.google.android.gms.internal.ads.am;
import com.google.android.gms.internal.ads.m8_2;

/**
 * Runs ads initialization once for the view model, registering a logger that flips the ad state
 * when initialization completes.
 */
public final class MobileAdsInitializer extends SuspendLambda implements Function2 {
    public final Activity activity;
    public final AdsConsentViewModel viewModel;

    public MobileAdsInitializer(Activity activity, AdsConsentViewModel adsConsentViewModel, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.viewModel = adsConsentViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MobileAdsInitializer mobileAdsInitializer = (MobileAdsInitializer) create((AppCoroutineScope) obj, (Continuation) obj2);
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
        ErrorResults.throwOnFailure(obj);
        Activity activity = this.activity;
        AdsConsentViewModel adsConsentViewModel = this.viewModel;
        AdapterStatusLogger adapterStatusLogger = new AdapterStatusLogger(adsConsentViewModel);
        MobileAdsSettingManager manager = MobileAdsSettingManager.getInstance();
        // Queue the listener while initialization runs, or report the finished status right away
        synchronized (manager.lock) {
            if (manager.isInitializing) {
                manager.listeners.add(adapterStatusLogger);
                return Unit.INSTANCE;
            }
            if (manager.isInitialized) {
                adapterStatusLogger.onInitializationComplete(manager.getInitializationStatus());
                return Unit.INSTANCE;
            }
            manager.isInitializing = true;
            manager.listeners.add(adapterStatusLogger);
        }
        // A remote failure while wiring the client is only logged; initialization still proceeds.
        synchronized (manager.settingsLock) {
            try {
                manager.initClient(activity);
                manager.client.setInitListener(new am(1, manager));
                manager.client.setAdapterCreator(new Sa());
                manager.requestConfiguration.getClass();
                manager.requestConfiguration.getClass();
            } catch (RemoteException e2) {
                AdsLog.logError("MobileAdsSettingManager initialization failed", e2);
            }
            M7_2.a(activity);
            // The two flags choose where startup runs: the background executor when the first is
            // on together with the shared flag, the secondary executor for the second one,
            // otherwise the calling thread.
            if (!((Boolean) m8_2.a.p()) || !((Boolean) AdsFlags.instance.values.get(M7_2.hb))) {
                if (!((Boolean) m8_2.b.p()) || !((Boolean) AdsFlags.instance.values.get(M7_2.hb))) {
                    AdsLog.logDebug("Initializing on calling thread");
                    manager.startInitialization();
                } else {
                    AdsExecutors.secondaryExecutor.execute(new InitRunnable(manager, 1));
                }
            } else {
                AdsLog.logDebug("Initializing on bg thread");
                AdsExecutors.backgroundExecutor.execute(new InitRunnable(manager, 0));
            }
            new ActivityReference(activity);
            new ActivityReference(activity);
            new ActivityReference(activity);
        }
        return Unit.INSTANCE;
    }
}
