/*
 * Coordinates the consent screen. It exposes a view state built from the app-init flag and the
 * purchase state, records the user's ad consent choice, pushes Firebase Analytics consent settings
 * and drives MobileAds initialization through the shared AdsStateHolder. The adState flow in that
 * holder is written here and by AdapterStatusLogger once initialization completes, and whichever
 * writes last wins. The holder's initialized flag makes initialization a one-time step for every
 * caller sharing that holder.
 */
package ads.consent;

import app.analytics.ConsentType;
import app.analytics.ConsentValue;
import billingstate.BillingState;
import kotlin.jvm.internal.Intrinsics;
import app.appconfig.AppConfiguration;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.premium.ProductStateRepository;
import purchase.PurchaseState;
import app.config.ConfigRepository;
import app.ui.ViewClickListener;
import ads.state.AdsStateHolder;
import viewmodel.BaseViewModel;
import viewstate.StateHolder;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.X_2;
import com.google.android.gms.internal.measurement.l0_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.LinkedHashMap;
import timber.log.Timber;

public final class AdsConsentViewModel extends BaseViewModel {
    public final Context context;
    public final ProductStateRepository productStateRepository;
    public final BillingState billingCacheRepository;
    public final AdsStateHolder adsConfigurationService;
    public final AppConfiguration appConfiguration;
    public final FirebaseAnalytics firebaseAnalytics;
    /**
     * This is a dispatcher, not a scope: it is passed as the coroutine context when
     * MobileAdsInitializer is launched in the view model scope.
     */
    public final CoroutineDispatcher scope;

    public AdsConsentViewModel(Context context, ProductStateRepository productStateRepository, BillingState billingCacheRepository, AdsStateHolder adsConfigurationService, AppConfiguration appConfiguration, FirebaseAnalytics firebaseAnalytics, CoroutineDispatcher coroutineDispatcher) {
        super(new StateHolder(PurchaseState.PURCHASE_UNKNOWN));
        Intrinsics.checkNotNullParameter(productStateRepository, "productStateRepository");
        Intrinsics.checkNotNullParameter(billingCacheRepository, "billingCacheRepository");
        Intrinsics.checkNotNullParameter(adsConfigurationService, "adsConfigurationService");
        Intrinsics.checkNotNullParameter(appConfiguration, "appConfiguration");
        this.context = context;
        this.productStateRepository = productStateRepository;
        this.billingCacheRepository = billingCacheRepository;
        this.adsConfigurationService = adsConfigurationService;
        this.appConfiguration = appConfiguration;
        this.firebaseAnalytics = firebaseAnalytics;
        this.scope = coroutineDispatcher;
    }

    /**
     * distinctUntilChanged drops a new StateHolder when it equals the previous one under
     * StateHolder's own equality, so repeated identical pairs do not re-emit.
     */
    @Override
    public final Flow getState() {
        // Each emission pairs the stored app-init-done flag with the current purchase state through
        // the onboarding mapping.
        return FlowKt.distinctUntilChanged(FlowKt.combine((Flow) ((ConfigRepository) this.appConfiguration).appInitDone, this.billingCacheRepository.productFlow, new OnboardingStateFunction(3, null)));
    }

    /**
     * Writes the choice into the repository's state flow; the getClass() call only forces a
     * NullPointerException before setValue if that flow is null.
     */
    public final void updateAdsConsent(boolean z) {
        Boolean valueOf = Boolean.valueOf(z);
        MutableStateFlow mutableStateFlow = this.productStateRepository.stateFlow;
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(valueOf);
    }

    /**
     * getAndSet is atomic, so when calls share one holder, all but one of them see true. The first
     * call's ready state arrives later, from the initialization callback, not from this method.
     */
    public final void initializeMobileAds(Activity activity) {
        Timber.tag("AdsConsentActivityViewModel");
        Timber.i("Starting MobileAds.initialize...");
        AdsStateHolder adsStateHolder = this.adsConfigurationService;
        // Initialization runs once; later calls only mark ads as ready to load
        if (adsStateHolder.initialized.getAndSet(true)) {
            Timber.tag("AdsConsentActivityViewModel");
            Timber.i("MobileAds.initialize... already called");
            ViewClickListener viewClickListener = ViewClickListener.AD_STATE_READY_TO_LOAD;
            MutableStateFlow mutableStateFlow = adsStateHolder.adState;
            mutableStateFlow.getClass();
            mutableStateFlow.setValue(viewClickListener);
            return;
        }
        // The launch is tied to the view model scope, so the coroutine is cancelled if the view
        // model is cleared before it runs.
        BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), this.scope, CoroutineStart.DEFAULT, new MobileAdsInitializer(activity, this, null));
    }

    /**
     * Maps the single flag to one ConsentValue and applies it to all four consent types: true
     * gives GRANTED for ad storage, analytics storage, ad user data and ad personalization, and
     * false gives DENIED for each.
     */
    public final void setAnalyticsConsent(boolean z) {
        ConsentValue consentValue;
        if (z) {
            consentValue = ConsentValue.GRANTED;
        } else {
            consentValue = ConsentValue.DENIED;
        }
        Timber.tag("AdsConsentActivityViewModel");
        Timber.i("Firebase analytics consent mode set by API: " + consentValue);
        // Insertion order has no effect here, because the bundle below is filled by explicit
        // lookups per type.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        ConsentType consentType = ConsentType.AD_STORAGE;
        linkedHashMap.put(consentType, consentValue);
        ConsentType consentType2 = ConsentType.ANALYTICS_STORAGE;
        linkedHashMap.put(consentType2, consentValue);
        ConsentType consentType3 = ConsentType.AD_USER_DATA;
        linkedHashMap.put(consentType3, consentValue);
        ConsentType consentType4 = ConsentType.AD_PERSONALIZATION;
        linkedHashMap.put(consentType4, consentValue);
        FirebaseAnalytics firebaseAnalytics = this.firebaseAnalytics;
        firebaseAnalytics.getClass();
        Bundle bundle = new Bundle();
        ConsentValue consentValue2 = (ConsentValue) linkedHashMap.get(consentType);
        if (consentValue2 != null) {
            // Ordinal 0 writes granted and ordinal 1 writes denied; any other ordinal, or a
            // missing entry, leaves the key out of the bundle. The same rule repeats for the other
            // three keys.
            int ordinal = consentValue2.ordinal();
            if (ordinal == 0) {
                bundle.putString("ad_storage", "granted");
            } else if (ordinal == 1) {
                bundle.putString("ad_storage", "denied");
            }
        }
        ConsentValue consentValue3 = (ConsentValue) linkedHashMap.get(consentType2);
        if (consentValue3 != null) {
            int ordinal = consentValue3.ordinal();
            if (ordinal == 0) {
                bundle.putString("analytics_storage", "granted");
            } else if (ordinal == 1) {
                bundle.putString("analytics_storage", "denied");
            }
        }
        ConsentValue consentValue4 = (ConsentValue) linkedHashMap.get(consentType3);
        if (consentValue4 != null) {
            int ordinal = consentValue4.ordinal();
            if (ordinal == 0) {
                bundle.putString("ad_user_data", "granted");
            } else if (ordinal == 1) {
                bundle.putString("ad_user_data", "denied");
            }
        }
        ConsentValue consentValue5 = (ConsentValue) linkedHashMap.get(consentType4);
        if (consentValue5 != null) {
            int ordinal = consentValue5.ordinal();
            if (ordinal == 0) {
                bundle.putString("ad_personalization", "granted");
            } else if (ordinal == 1) {
                bundle.putString("ad_personalization", "denied");
            }
        }
        // The bundle, with up to four entries, is wrapped and handed to the client held by
        // firebaseAnalytics; the getClass() calls again only guard against null.
        l0_2 measurementClient = firebaseAnalytics.a;
        measurementClient.getClass();
        measurementClient.c(new X_2(measurementClient, bundle, 1));
    }

    /**
     * A later initializeMobileAds call or a pending initialization callback overwrites this with
     * AD_STATE_READY_TO_LOAD.
     */
    public final void markAdsDoNotShow() {
        AdsStateHolder adsStateHolder = this.adsConfigurationService;
        ViewClickListener viewClickListener = ViewClickListener.AD_STATE_DO_NOT_SHOW;
        MutableStateFlow mutableStateFlow = adsStateHolder.adState;
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(viewClickListener);
    }

    /**
     * Returns the same holder instance the view model writes to, so callers observe the states set
     * here.
     */
    public final AdsStateHolder getAdsController() {
        return this.adsConfigurationService;
    }
}
