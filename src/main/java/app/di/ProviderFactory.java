/*
 * Builds every binding of the graph in one get(), picked first by switchIndex and then by caseId.
 * switchIndex 0 yields the two fragment-level adapters, and any other value yields the app-wide
 * objects keyed 0 to 37. Dependencies are fetched through AppComponent's provider fields at call
 * time, so building one object runs the cases of whatever it needs. An instance holds no state
 * beyond its ids, so whether a result is shared depends only on the wrapper around the factory. An
 * id with no case throws AssertionError carrying that id.
 */
package app.di;

import app.analytics.AnalyticsHelper;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.format.DateFormat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;
import app.config.AppConfigurationService;
import androidx.datastore.core.DataStore;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import app.database.DatabaseHolder;
import app.database.SimpleDatabaseHolder;
import app.appstate.ActivityLifecycleTracker;
import app.appstate.ProcessLifecycleHelper;
import app.appstate.RemoteConfigRepository;
import app.billing2.BillingRepository;
import app.billing2.PurchaseVerifier;
import billingdb.DatabaseCallback;
import ads.state.AdsStateHolder;
import app.billing4.BillingDataSources;
import app.billing4.BillingHelperHolder;
import billingstate.BillingState;
import kotlin.jvm.internal.Intrinsics;
import app.timezone2.DigitalClockRenderer;
import app.timezone2.MainActivityIntentProvider;
import app.configuration.preview.ConfigurationsPreviewAdapter;
import com.google.firebase.analytics.FirebaseAnalytics;
import app.billing.ContextHelper;
import app.config.AppConfigurationsRepository;
import app.config.ConfigRepository;
import app.config.ProductConfigurationStore;
import converter.JsonConverterFactory;
import kotlinx.coroutines.CoroutineScope;
import coroutines.CoroutineBuilders;
import coroutines.DispatcherHolder;
import database.DatabaseFactory;
import datastore.StoreFactory;
import dispatch.BackgroundDispatcher;
import app.editor.EditorHelperService;
import com.google.firebase.FirebaseApp;
import httplog.LogLevel;
import httplog.LoggingInterceptor;
import json.JsonMapper;
import jsonbuild.MapperConfig;
import maps.FixedMap;
import nullness.NullChecks;
import persistence.DatabaseBuilder;
import app.premium.ProductStateRepository;
import providers.InstanceProvider;
import timezones.RemoteConfigHolder;
import O4.ConfigClient;
import remoteconfigcore.RemoteConfigRegistry;
import res.XmlResources;
import sk.quarofen.worldclock.purchases.db.LocalBillingDb;
import support.Checks;
import app.themes.ThemesAdapter;
import app.timezone.ConfigSupplier;
import tracking.SettingsStore;
import widgetupdate.WidgetClockUpdater;
import widgetsettings.WidgetSettingsRepository;
import app.widget.worker.WidgetWorkerFactory;

public final class ProviderFactory implements InstanceProvider {
    public final AppComponent appComponent;

    /**
     * Selects the case inside the chosen switch. The same number means different objects under
     * switchIndex 0 and under any other switchIndex.
     */
    public final int caseId;

    /**
     * 0 picks the adapter switch. Every other value, not just 1, falls to the default switch.
     */
    public final int switchIndex;

    public ProviderFactory(AppComponent appComponent, int caseId, int switchIndex) {
        this.appComponent = appComponent;
        this.caseId = caseId;
        this.switchIndex = switchIndex;
    }

    @Override
    public final Object get() {
        switch (switchIndex) {
            case 0:
                switch (caseId) {
                    case 0:
                        // Nothing is cached here: each call makes a new ThemesAdapter around the
                        // renderer from cityProvider (key 21).
                        return new ThemesAdapter((DigitalClockRenderer) appComponent.cityProvider.get());
                    case 1:
                        return new ConfigurationsPreviewAdapter((DigitalClockRenderer) appComponent.cityProvider.get());
                    default:
                        throw new AssertionError(caseId);
                }
            default:
                switch (caseId) {
                    case 0: {
                        // Uses androidx's process-wide lifecycle owner, so the helper follows the
                        // app process's lifecycle rather than a single activity's.
                        LifecycleOwner processOwner = ProcessLifecycleOwner.get();
                        NullChecks.checkNotNull(processOwner);
                        return new ProcessLifecycleHelper(processOwner);
                    }
                    case 1: {
                        BackgroundDispatcher dispatcher = DispatcherHolder.dispatcher;
                        // Each case that reads DispatcherHolder.dispatcher checks it first, so an
                        // unset dispatcher fails at the first get() of that binding.
                        NullChecks.checkNotNull(dispatcher);
                        // Key 1: a supervisor job combined with the background dispatcher forms
                        // the application scope.
                        return CoroutineBuilders.scopeOf(Checks.combine(CoroutineBuilders.supervisorJob(), dispatcher));
                    }
                    case 2:
                        // Case 2 needs the remote-config repository of key 3, which it reads
                        // through listLoaderProvider.
                        return new RemoteConfigHolder((RemoteConfigRepository) appComponent.listLoaderProvider.get());
                    case 3: {
                        // Takes the RemoteConfigRegistry component from the default FirebaseApp,
                        // which must already be initialized, and asks it for the instance
                        // registered under "firebase".
                        ConfigClient remoteConfig = ((RemoteConfigRegistry) FirebaseApp.getInstance().get(RemoteConfigRegistry.class)).get("firebase");
                        Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance()");
                        return new RemoteConfigRepository(remoteConfig);
                    }
                    case 4: {
                        // worker class names paired with their factories
                        Object[] entries = new Object[8];
                        entries[0] = "sk.quarofen.worldclock.widget.worker.FinalizeWidgetConfigurationWorker";
                        InstanceProvider finalizeWorker = appComponent.finalizeWorkerProvider;
                        entries[1] = finalizeWorker;
                        entries[2] = "sk.quarofen.worldclock.widget.worker.RemoveWidgetConfigurationsWorker";
                        InstanceProvider removeWorker = appComponent.removeWorkerProvider;
                        entries[3] = removeWorker;
                        entries[4] = "sk.quarofen.worldclock.widget.worker.UpdateWidgetDigitalClockAllInstancesWorker";
                        InstanceProvider updateWorker = appComponent.updateWorkerProvider;
                        entries[5] = updateWorker;
                        entries[6] = "sk.quarofen.worldclock.widget.worker.UpdateWidgetDigitalClockInstanceIdWorker";
                        InstanceProvider updateInstanceWorker = appComponent.updateInstanceWorkerProvider;
                        entries[7] = updateInstanceWorker;
                        // Each provider is checked as non-null, under its class name, before the
                        // map is built.
                        Checks.checkEntryNotNull("sk.quarofen.worldclock.widget.worker.FinalizeWidgetConfigurationWorker", finalizeWorker);
                        Checks.checkEntryNotNull("sk.quarofen.worldclock.widget.worker.RemoveWidgetConfigurationsWorker", removeWorker);
                        Checks.checkEntryNotNull("sk.quarofen.worldclock.widget.worker.UpdateWidgetDigitalClockAllInstancesWorker", updateWorker);
                        Checks.checkEntryNotNull("sk.quarofen.worldclock.widget.worker.UpdateWidgetDigitalClockInstanceIdWorker", updateInstanceWorker);
                        FixedMap workers = FixedMap.of(4, entries, null);
                        WidgetWorkerFactory workerFactory = new WidgetWorkerFactory(workers);
                        Configuration.Builder builder = new Configuration.Builder();
                        // The returned Configuration carries this factory, so a WorkManager set up
                        // with it creates these four workers through the map above.
                        builder.setWorkerFactory(workerFactory);
                        return builder.build();
                    }
                    case 5:
                        // Keys 5, 11, 12 and 17 each return a ScopedFactory whose key (0, 1, 2 or
                        // 3) names the worker it creates. This factory is passed in so the worker
                        // factory can reach appComponent.
                        return new ScopedFactory(this, 0);
                    case 6:
                        // Reads the preferences DataStore of key 7.
                        return new AppConfigurationsRepository((DataStore) appComponent.preferencesProvider.get());
                    case 7: {
                        Context context = appComponent.application.context;
                        CoroutineScope scope = (CoroutineScope) appComponent.appScopeProvider.get();
                        Intrinsics.checkNotNullParameter(scope, "applicationScope");
                        // Keys 7, 9 and 29 build DataStores the same way and differ only in the
                        // ConfigSupplier selector passed (1, 2 and 3). The applicationScope check
                        // throws before the store is created if the scope is null.
                        return StoreFactory.create(null, scope, new ConfigSupplier(context, 1), 3);
                    }
                    case 8:
                        // Combines the widgets DataStore (key 9) with the WorkManager that key 10
                        // returns through billingProvider.
                        return new WidgetSettingsRepository((DataStore) appComponent.widgetsDataStoreProvider.get(), (WorkManager) appComponent.billingProvider.get());
                    case 9: {
                        Context context = appComponent.application.context;
                        CoroutineScope scope = (CoroutineScope) appComponent.appScopeProvider.get();
                        Intrinsics.checkNotNullParameter(scope, "applicationScope");
                        return StoreFactory.create(null, scope, new ConfigSupplier(context, 2), 3);
                    }
                    case 10: {
                        // Key 10 is the WorkManager for the application context. The expression
                        // check throws if getInstance returns null.
                        Object workManager = WorkManager.getInstance(appComponent.application.context);
                        Intrinsics.checkNotNullExpressionValue(workManager, "getInstance(context)");
                        return workManager;
                    }
                    case 11:
                        return new ScopedFactory(this, 1);
                    case 12:
                        return new ScopedFactory(this, 2);
                    case 13:
                        // Key 13 takes the MainActivityIntentProvider of key 14
                        // (billingClientProvider) and AnalyticsHelper's dispatcher. ScopedFactory
                        // reads this object as billingRepoProvider for the two clock-update
                        // workers.
                        return new WidgetClockUpdater((MainActivityIntentProvider) appComponent.billingClientProvider.get(), AnalyticsHelper.getDispatcher());
                    case 14: {
                        Context context = appComponent.application.context;
                        // Key 14 gathers the AppConfigurationService of key 15 and the
                        // EditorHelperService of key 16, together with the context's
                        // PackageManager.
                        AppConfigurationService configurationService = (AppConfigurationService) appComponent.workManagerProvider.get();
                        EditorHelperService editorHelper = (EditorHelperService) appComponent.reminderProvider.get();
                        PackageManager packageManager = appComponent.application.context.getPackageManager();
                        Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
                        return new MainActivityIntentProvider(context, configurationService, editorHelper, packageManager);
                    }
                    case 15:
                        return new AppConfigurationService();
                    case 16:
                        return new EditorHelperService(appComponent.application.context);
                    case 17:
                        return new ScopedFactory(this, 3);
                    case 18:
                        return new ActivityLifecycleTracker(appComponent.application.context);
                    case 19: {
                        DataStore store = (DataStore) appComponent.preferencesProvider.get();
                        // The 24-hour setting is read once here, so a built ConfigRepository keeps
                        // the value the system had at that moment.
                        boolean is24HourFormat = DateFormat.is24HourFormat(appComponent.application.context);
                        return new ConfigRepository(store, is24HourFormat);
                    }
                    case 20: {
                        // Key 20 is the one binding behind analyticsProvider,
                        // firebaseAnalyticsProvider and settingsStoreProvider.
                        // ActivityComponent.analytics() returns it.
                        FirebaseAnalytics analytics = AnalyticsHelper.getAnalytics();
                        return new SettingsStore(analytics);
                    }
                    case 21:
                        return new DigitalClockRenderer();
                    case 22:
                        return new ProductStateRepository();
                    case 23:
                        // BillingState takes the premium DAO (key 24) and the product-details DAO
                        // (key 26), both of which come from the billing database of key 25.
                        return new BillingState((CoroutineScope) appComponent.appScopeProvider.get(), (SimpleDatabaseHolder) appComponent.localBillingDbProvider.get(), (DatabaseHolder) appComponent.purchaseDbProvider.get(), AnalyticsHelper.getDispatcher());
                    case 24: {
                        // Reading either DAO requests the database of key 25 first, so the
                        // database case runs before its DAOs can be built.
                        LocalBillingDb db = (LocalBillingDb) appComponent.billingDbProvider.get();
                        Intrinsics.checkNotNullParameter(db, "localBillingDb");
                        SimpleDatabaseHolder dao = db.premiumDao();
                        NullChecks.checkNotNull(dao);
                        return dao;
                    }
                    case 25: {
                        Context context = appComponent.application.context;
                        CoroutineScope scope = (CoroutineScope) appComponent.appScopeProvider.get();
                        BackgroundDispatcher dispatcher = DispatcherHolder.dispatcher;
                        NullChecks.checkNotNull(dispatcher);
                        Intrinsics.checkNotNullParameter(scope, "applicationScope");
                        // The database file is "purchase_db.db", opened from the app context. The
                        // callback added next gets the application scope and the background
                        // dispatcher.
                        DatabaseBuilder builder = DatabaseFactory.databaseBuilder(context, LocalBillingDb.class, "purchase_db.db");
                        DatabaseCallback callback = new DatabaseCallback(scope, dispatcher);
                        builder.callbacks.add(callback);
                        builder.requireMigration = false;
                        builder.allowDestructiveMigrationOnDowngrade = true;
                        return (LocalBillingDb) builder.build();
                    }
                    case 26: {
                        LocalBillingDb db = (LocalBillingDb) appComponent.billingDbProvider.get();
                        Intrinsics.checkNotNullParameter(db, "localBillingDb");
                        DatabaseHolder dao = db.productDetailsDao();
                        NullChecks.checkNotNull(dao);
                        return dao;
                    }
                    case 27:
                        return new AdsStateHolder();
                    case 28:
                        return new ProductConfigurationStore((DataStore) appComponent.settingsProvider.get());
                    case 29: {
                        Context context = appComponent.application.context;
                        CoroutineScope scope = (CoroutineScope) appComponent.appScopeProvider.get();
                        Intrinsics.checkNotNullParameter(scope, "applicationScope");
                        return StoreFactory.create(null, scope, new ConfigSupplier(context, 3), 3);
                    }
                    case 30: {
                        // Resolves the cities XML resource on every call. Since
                        // resourcesXmlFactory has no caching wrapper, each get() returns a
                        // separate parser positioned at the start of the document.
                        Object parser = appComponent.application.context.getResources().getXml(XmlResources.cities);
                        Intrinsics.checkNotNullExpressionValue(parser, "getXml(...)");
                        return parser;
                    }
                    case 31:
                        // Key 31 assembles the billing repository from the app scope and a
                        // ContextHelper over the app context. It also takes key 32
                        // (BillingHelperHolder, via xmlProvider), key 33 (BillingDataSources, via
                        // purchaseDaoProvider) and key 34 (PurchaseVerifier, via
                        // billingDataSourcesFactory).
                        return new BillingRepository((CoroutineScope) appComponent.appScopeProvider.get(), new ContextHelper(appComponent.application.context), (BillingHelperHolder) appComponent.xmlProvider.get(), (BillingDataSources) appComponent.purchaseDaoProvider.get(), (PurchaseVerifier) appComponent.billingDataSourcesFactory.get());
                    case 32:
                        return new BillingHelperHolder();
                    case 33:
                        return new BillingDataSources((DatabaseHolder) appComponent.purchaseDbProvider.get(), (SimpleDatabaseHolder) appComponent.localBillingDbProvider.get(), AnalyticsHelper.getDispatcher());
                    case 34: {
                        BackgroundDispatcher dispatcher = DispatcherHolder.dispatcher;
                        NullChecks.checkNotNull(dispatcher);
                        return new PurchaseVerifier(dispatcher);
                    }
                    case 35: {
                        LoggingInterceptor interceptor = new LoggingInterceptor();
                        // Key 35 returns the interceptor with its level already set to BODY.
                        interceptor.level = LogLevel.BODY;
                        return interceptor;
                    }
                    case 36: {
                        // Key 36 wraps the JsonMapper that key 37 builds, which it reads through
                        // moshiProvider.
                        JsonMapper mapper = (JsonMapper) appComponent.moshiProvider.get();
                        Intrinsics.checkNotNullParameter(mapper, "moshi");
                        return new JsonConverterFactory(mapper);
                    }
                    case 37:
                        return new JsonMapper(new MapperConfig(3));
                    default:
                        // Reached for a caseId outside 0 to 37: for example, new
                        // ProviderFactory(c, 38, 1).get() throws AssertionError(38). The adapter
                        // switch does the same for any id except 0 and 1.
                        throw new AssertionError(caseId);
                }
        }
    }
}
