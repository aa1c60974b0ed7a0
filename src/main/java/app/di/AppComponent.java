/*
 * Roots the dependency graph. One instance holds a provider for every app-wide binding, each keyed
 * by an integer that matches a case in ProviderFactory's second switch. The bindings reach each
 * other only through these fields, which ProviderFactory.get() reads, so nothing is built before
 * it is first requested. Several fields are second names for the same provider object.
 * retainedComponentBuilder hands out ProviderHolder instances that point back here, and activity
 * and fragment components are created from those.
 */
package app.di;

import appentry.ApplicationEntryPoint;
import app.appinfo.AppContextHelper;
import appwidgets.ProviderEntryPoint;
import appwidgets.ProviderInjector;
import components.RootComponentApi;
import generated.GeneratedComponentMarker;
import providers.InstanceProvider;
import providers.LazyProvider;
import providers.ScopedProvider;
import providerutil.Providers;
import receivers.ReceiverEntryPoint;
import providerinjection.ProviderComponentManager;
import receiverinjection.PinningComponentManager;
import receiverinjection.ReceiverComponentManager;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Set;

public final class AppComponent implements ApplicationEntryPoint, RootComponentApi, GeneratedComponentMarker, AppComponentApi, ReceiverEntryPoint, ProviderEntryPoint, ProviderInjector, ProviderComponentManager, ReceiverComponentManager, PinningComponentManager {
    /**
     * Captured so the anonymous builder in retainedComponentBuilder can pass this component along;
     * inside that class a plain this would name the builder.
     */
    public final AppComponent self = this;

    /**
     * Assigned in the constructor body, which runs after every field initializer, so it is still
     * null while the providers are created. ProviderFactory reads application.context only inside
     * get(), so the providers can be created before it is set.
     */
    public final AppContextHelper application;

    /**
     * Key 1 is the application coroutine scope. The three DataStores (keys 7, 9 and 29), the
     * billing database callback (25), BillingState (23) and BillingRepository (31) all read it.
     */
    public final InstanceProvider appScopeProvider = Providers.scoped(this, 1);

    public final InstanceProvider dataStoreProvider = Providers.scoped(this, 8);

    public final InstanceProvider firebaseProvider = Providers.scoped(this, 18);

    public final InstanceProvider billingDbProvider = Providers.scoped(this, 25);

    public final InstanceProvider billingClientProvider = Providers.scoped(this, 14);

    public final InstanceProvider cityStoreProvider = Providers.scoped(this, 0);

    public final InstanceProvider cityListProvider = Providers.scoped(this, 2);

    public final InstanceProvider listLoaderProvider = Providers.scoped(this, 3);

    public final InstanceProvider preferencesProvider = Providers.scoped(this, 7);

    public final InstanceProvider purchaseProvider = Providers.scoped(this, 22);

    public final InstanceProvider billingProvider = Providers.scoped(this, 10);

    public final InstanceProvider purchaseDbProvider = Providers.scoped(this, 26);

    public final InstanceProvider timeFormatterProvider = Providers.scoped(this, 6);

    public final InstanceProvider cityProvider = Providers.scoped(this, 21);

    public final InstanceProvider widgetProvider = Providers.scoped(this, 28);

    public final InstanceProvider reminderProvider = Providers.scoped(this, 16);

    public final InstanceProvider purchaseDaoProvider = Providers.scoped(this, 33);

    /**
     * Key 17 returns ScopedFactory key 3, the single-instance clock worker. ProviderFactory case 4
     * puts this provider in the worker map next to that worker's class name, as it does with the
     * other three LazyProvider fields (keys 5, 11 and 12).
     */
    public final InstanceProvider updateInstanceWorkerProvider = LazyProvider.of(new ProviderFactory(this, 17, 1));

    public final InstanceProvider loggerProvider = Providers.scoped(this, 35);

    public final InstanceProvider scheduleProvider = Providers.scoped(this, 23);

    public final InstanceProvider moshiProvider = Providers.scoped(this, 37);

    public final InstanceProvider clockFormatterProvider = Providers.scoped(this, 19);

    public final InstanceProvider cityRepoProvider = Providers.scoped(this, 31);

    public final InstanceProvider analyticsProvider = Providers.scoped(this, 20);

    /**
     * This is an alias, not a second binding: it copies the analyticsProvider reference during
     * construction. It only sees that provider because it is declared after that field, and the
     * same holds for every alias field below.
     */
    public final InstanceProvider firebaseAnalyticsProvider = analyticsProvider;

    public final InstanceProvider finalizeWorkerProvider = LazyProvider.of(new ProviderFactory(this, 5, 1));

    public final InstanceProvider removeWorkerProvider = LazyProvider.of(new ProviderFactory(this, 11, 1));

    public final InstanceProvider billingRepoProvider = Providers.scoped(this, 13);

    public final InstanceProvider adapterProvider = Providers.scoped(this, 36);

    public final InstanceProvider notificationProvider = Providers.scoped(this, 27);

    public final InstanceProvider settingsProvider = Providers.scoped(this, 29);

    /**
     * Key 15 is wrapped in ScopedProvider directly instead of Providers.scoped. Its case builds
     * the AppConfigurationService that MainActivityIntentProvider (key 14) takes.
     */
    public final InstanceProvider workManagerProvider = ScopedProvider.of(new ProviderFactory(this, 15, 1));

    public final InstanceProvider analyticsTrackerProvider = Providers.scoped(this, 4);

    /**
     * Unlike the other fields, this one has no caching wrapper around the ProviderFactory, so each
     * get() runs case 30 again.
     */
    public final ProviderFactory resourcesXmlFactory = new ProviderFactory(this, 30, 1);

    public final InstanceProvider billingDataSourcesFactory = Providers.scoped(this, 34);

    public final InstanceProvider localBillingDbProvider = Providers.scoped(this, 24);

    public final InstanceProvider xmlProvider = Providers.scoped(this, 32);

    public final InstanceProvider updateWorkerProvider = LazyProvider.of(new ProviderFactory(this, 12, 1));

    public AppComponent(AppContextHelper application) {
        this.application = application;
    }
    // Names other parts of the program read for the bindings above (same providers, read under
    // the name of what they hold).

    /** Case 9: the widgets DataStore. */
    public final InstanceProvider widgetsDataStoreProvider = Providers.scoped(this, 9);

    /** Case 20: the analytics logger (tracking.SettingsStore). */
    public final InstanceProvider settingsStoreProvider = firebaseAnalyticsProvider;

    /** Case 14: MainActivityIntentProvider. */
    public final InstanceProvider packageManagerServiceProvider = billingClientProvider;

    /** Case 8: the widget settings repository. */
    public final InstanceProvider zoneDataProvider = dataStoreProvider;

    /** Case 16: EditorHelperService. */
    public final InstanceProvider itemDecorationProvider = reminderProvider;

    /** Case 7: the app-config DataStore. */
    public final InstanceProvider preferencesDataStoreProvider = preferencesProvider;

    /** Case 35: the HTTP logging interceptor. */
    public final InstanceProvider httpLoggingInterceptorProvider = loggerProvider;

    /** Case 36: the Moshi converter factory. */
    public final InstanceProvider moshiConverterFactoryProvider = adapterProvider;

    /** Case 30: a new parser over the cities XML on every get(). */
    public final ProviderFactory dataStoreFactory = resourcesXmlFactory;

    /** Hilt's retained-component builder: the retained component (ProviderHolder) of an activity. */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call makes a new builder. savedStateHandleHolder only null-checks the holder and
        // does not keep it, and each build() returns a separate ProviderHolder tied to this
        // component.
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                Preconditions.checkNotNull(holder);
                return this;
            }

            @Override
            public ActivityRetainedComponent build() {
                return new ProviderHolder(self);
            }
        };
    }

    /** Hilt's fragment getContext() fix flag: not bound, so the default applies. */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        // The set is empty because nothing here contributes a value for this flag.
        return Collections.emptySet();
    }
}
