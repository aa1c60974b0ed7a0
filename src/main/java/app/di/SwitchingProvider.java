package app.di;

import ads.consent.AdsConsentViewModel;
import ads.consent.AppReviewViewModel;
import ads.state.AdsStateHolder;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.datastore.core.DataStore;
import androidx.lifecycle.SavedStateHandle;

import app.analytics.AnalyticsHelper;
import app.api.GeoNamesApi;
import app.appconfig.AppConfiguration;
import app.appstate.ActivityLifecycleTracker;
import app.appstate.RemoteConfigRepository;
import app.billing2.BillingRepository;
import app.billing5.BillingViewModel;
import app.config.ActiveConfigurationsRepository;
import app.config.ConfigurationsList;
import app.config.ProductConfigurationStore;
import app.config2.ConfigEditorViewModel;
import app.editor.EditorHelperService;
import app.flow.ConfigViewModel;
import app.premium.ProductStateRepository;
import app.premium.flows.PlayStoreLinkHandler;
import app.remote.GeoNamesRepository;
import app.repository.LinksRepository;
import app.reviewservice.AppReviewService;
import app.settings.sync.EditorViewModel;
import app.timezone.OnboardingViewModel;
import app.timezone.picker.IxvaNixViewModel;
import app.timezone2.ConfigurationRepository;
import app.timezone2.DefaultTimeZoneUpdater;
import app.widget.config.ConfigureWidgetViewModel;
import app.widget.update.WidgetUpdateContext;
import app.widgetconfig.WidgetConfigurationHolder;

import billingstate.BillingState;

import com.google.android.play.core.review.testing.FakeReviewManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Preconditions;

import editor.EditorWizardViewModel;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import pickermodel.ApplicationPickerViewModel;
import pickermodel.ConfigurationPickerViewModel;

import retrofit2.Converter;
import retrofit2.Retrofit;

import thememodel.AppThemePickerViewModel;

import timezones.TimeZonesXmlParserHolder;

import widgetsettings.WidgetSettingsRepository;

/**
 * Dispatches object construction on an integer id. A single provider class stands in for one
 * provider class per binding.
 */
public final class SwitchingProvider implements l5.c_2 {
  public final AppComponent singletonCImpl;

  public final AppComponentImpl componentImpl;

  public final int id;

  public SwitchingProvider(AppComponent singletonCImpl, AppComponentImpl componentImpl, int id) {
    this.singletonCImpl = singletonCImpl;
    this.componentImpl = componentImpl;
    this.id = id;
  }

  @Override
  public final Object get() {
    // Each id builds exactly one type, and the id is fixed at construction, so the same instance
    // always builds the same thing. Whether a result is shared is decided by the caller:
    // AppComponentImpl wraps some of these in l5.a_2.b and passes others bare, so those build a
    // new object on every get().
    switch (id) {
      case 0: {
        // The singletonCImpl dependencies come from the application-wide component. The
        // componentImpl ones come from the per-ViewModel component that owns this provider.
        ProductStateRepository purchaseRepository = (ProductStateRepository) singletonCImpl.purchaseProvider.get();
        LinksRepository purchaseCache = (LinksRepository) componentImpl.cachingProvider.get();
        return new PlayStoreLinkHandler(purchaseRepository, purchaseCache);
      }

      case 1: {
        Context context = singletonCImpl.application.context;
        RemoteConfigRepository listLoader = (RemoteConfigRepository) singletonCImpl.listLoaderProvider.get();
        return new LinksRepository(context, listLoader);
      }

      case 2: {
        Context context = singletonCImpl.application.context;
        ProductStateRepository purchaseRepository = (ProductStateRepository) singletonCImpl.purchaseProvider.get();
        BillingState scheduleRepository = (BillingState) singletonCImpl.scheduleProvider.get();
        AdsStateHolder remoteDataSource = (AdsStateHolder) singletonCImpl.notificationProvider.get();
        AppConfiguration clockFormatter = (AppConfiguration) singletonCImpl.clockFormatterProvider.get();
        FirebaseAnalytics analytics = AnalyticsHelper.getAnalytics();
        CoroutineDispatcher dispatcher = AnalyticsHelper.getDispatcher();
        return new AdsConsentViewModel(context, purchaseRepository, scheduleRepository, remoteDataSource, clockFormatter, analytics, dispatcher);
      }

      case 3: {
        AdsStateHolder remoteDataSource = (AdsStateHolder) singletonCImpl.notificationProvider.get();
        return new RemoteInfoViewModel(remoteDataSource);
      }

      case 4: {
        AppReviewService reviewStore = (AppReviewService) componentImpl.dataStoreProvider.get();
        ProductConfigurationStore widgetRepository = (ProductConfigurationStore) singletonCImpl.widgetProvider.get();
        RemoteConfigRepository listLoader = (RemoteConfigRepository) singletonCImpl.listLoaderProvider.get();
        return new AppReviewViewModel(reviewStore, widgetRepository, listLoader);
      }

      case 5: {
        Context context = singletonCImpl.application.context;
        Context applicationContext = context.getApplicationContext();
        // Falls back to the given context only when getApplicationContext() returns null.
        Context reviewContext = applicationContext != null ? applicationContext : context;
        // Without the Play Store the review library's fake manager serves the review flow.
        FakeReviewManager reviewManager = new FakeReviewManager(reviewContext);
        CoroutineDispatcher dispatcher = AnalyticsHelper.getDispatcher();
        return new AppReviewService(reviewManager, dispatcher);
      }

      case 6: {
        AppConfiguration clockFormatter = (AppConfiguration) singletonCImpl.clockFormatterProvider.get();
        ActivityLifecycleTracker lifecycleTracker = (ActivityLifecycleTracker) singletonCImpl.firebaseProvider.get();
        return new AppThemePickerViewModel(clockFormatter, lifecycleTracker);
      }

      case 7: {
        SavedStateHandle savedState = componentImpl.lifecycle;
        Context context = singletonCImpl.application.context;
        PackageManager packageManager = context.getPackageManager();
        // Fails fast if the platform returns a null PackageManager, rather than passing null into
        // the ViewModel.
        Preconditions.checkNotNullFromProvides(packageManager);
        return new ApplicationPickerViewModel(savedState, context, packageManager);
      }

      case 8: {
        SavedStateHandle savedState = componentImpl.lifecycle;
        Context context = singletonCImpl.application.context;
        AppConfiguration clockFormatter = (AppConfiguration) singletonCImpl.clockFormatterProvider.get();
        TimeZonesXmlParserHolder preferenceStore = (TimeZonesXmlParserHolder) componentImpl.preferencesProvider.get();
        return new OnboardingViewModel(savedState, context, clockFormatter, preferenceStore);
      }

      case 9: {
        ProviderFactory dataStoreFactory = singletonCImpl.dataStoreFactory;
        CoroutineDispatcher dispatcher = AnalyticsHelper.getDispatcher();
        return new TimeZonesXmlParserHolder(dataStoreFactory, dispatcher);
      }

      case 10: {
        ActiveConfigurationsRepository timeZoneRepository = (ActiveConfigurationsRepository) componentImpl.timeZoneProvider.get();
        return new ConfigurationPickerViewModel(timeZoneRepository);
      }

      case 11: {
        CoroutineDispatcher dispatcher = AnalyticsHelper.getDispatcher();
        ConfigurationsList timeFormatter = (ConfigurationsList) singletonCImpl.timeFormatterProvider.get();
        return new ActiveConfigurationsRepository(dispatcher, timeFormatter);
      }

      case 12: {
        SavedStateHandle savedState = componentImpl.lifecycle;
        ConfigurationsList timeFormatter = (ConfigurationsList) singletonCImpl.timeFormatterProvider.get();
        WidgetSettingsRepository zoneDataSource = (WidgetSettingsRepository) singletonCImpl.zoneDataProvider.get();
        DefaultTimeZoneUpdater zoneListRepository = (DefaultTimeZoneUpdater) componentImpl.zoneListProvider.get();
        // Passes a lazy handle, so the item decoration is only created when the ViewModel first
        // asks for it.
        l5.a_2 lazyItemDecoration = l5.a_2.a(singletonCImpl.itemDecorationProvider);
        return new ConfigureWidgetViewModel(savedState, timeFormatter, zoneDataSource, zoneListRepository, lazyItemDecoration);
      }

      case 13: {
        TimeZonesXmlParserHolder preferenceStore = (TimeZonesXmlParserHolder) componentImpl.preferencesProvider.get();
        ConfigurationRepository zoneRepository = (ConfigurationRepository) componentImpl.zoneRepositoryProvider.get();
        AppConfiguration clockFormatter = (AppConfiguration) singletonCImpl.clockFormatterProvider.get();
        return new DefaultTimeZoneUpdater(preferenceStore, zoneRepository, clockFormatter);
      }

      case 14: {
        DataStore dataStore = (DataStore) singletonCImpl.preferencesDataStoreProvider.get();
        ConfigurationsList timeFormatter = (ConfigurationsList) singletonCImpl.timeFormatterProvider.get();
        CoroutineDispatcher dispatcher = AnalyticsHelper.getDispatcher();
        return new ConfigurationRepository(dataStore, timeFormatter, dispatcher);
      }

      case 15: {
        SavedStateHandle savedState = componentImpl.lifecycle;
        Context context = singletonCImpl.application.context;
        WidgetSettingsRepository zoneDataSource = (WidgetSettingsRepository) singletonCImpl.zoneDataProvider.get();
        WidgetConfigurationHolder alarmRepository = (WidgetConfigurationHolder) componentImpl.alarmProvider.get();
        return new EditorViewModel(savedState, context, zoneDataSource, alarmRepository);
      }

      case 16: {
        ConfigurationsList timeFormatter = (ConfigurationsList) singletonCImpl.timeFormatterProvider.get();
        WidgetSettingsRepository zoneDataSource = (WidgetSettingsRepository) singletonCImpl.zoneDataProvider.get();
        return new WidgetConfigurationHolder(timeFormatter, zoneDataSource);
      }

      case 17: {
        SavedStateHandle savedState = componentImpl.lifecycle;
        Context context = singletonCImpl.application.context;
        AppConfiguration clockFormatter = (AppConfiguration) singletonCImpl.clockFormatterProvider.get();
        // The zone repository stays unbuilt unless the backup flow actually uses it.
        l5.a_2 lazyZoneRepository = l5.a_2.a(componentImpl.zoneRepositoryProvider);
        return new EditorWizardViewModel(savedState, context, clockFormatter, lazyZoneRepository);
      }

      case 18: {
        AppConfiguration clockFormatter = (AppConfiguration) singletonCImpl.clockFormatterProvider.get();
        return new DialogViewModel(clockFormatter);
      }

      case 19: {
        BillingRepository cityRepository = (BillingRepository) singletonCImpl.cityRepoProvider.get();
        BillingState scheduleRepository = (BillingState) singletonCImpl.scheduleProvider.get();
        return new BillingViewModel(cityRepository, scheduleRepository);
      }

      case 20: {
        ActiveConfigurationsRepository timeZoneRepository = (ActiveConfigurationsRepository) componentImpl.timeZoneProvider.get();
        ConfigurationRepository zoneRepository = (ConfigurationRepository) componentImpl.zoneRepositoryProvider.get();
        // Most collaborators here are lazy, so building the sync screen does not force billing,
        // widgets, list loading or scheduling to start up.
        l5.a_2 lazyAppWidget = l5.a_2.a(componentImpl.appWidgetProvider);
        l5.a_2 lazyItemDecoration = l5.a_2.a(singletonCImpl.itemDecorationProvider);
        AppConfiguration clockFormatter = (AppConfiguration) singletonCImpl.clockFormatterProvider.get();
        l5.a_2 lazyBillingClient = l5.a_2.a(singletonCImpl.billingClientProvider);
        l5.a_2 lazyListLoader = l5.a_2.a(singletonCImpl.listLoaderProvider);
        l5.a_2 lazySchedule = l5.a_2.a(singletonCImpl.scheduleProvider);
        return new ConfigViewModel(timeZoneRepository, zoneRepository, lazyAppWidget, lazyItemDecoration, clockFormatter, lazyBillingClient, lazyListLoader, lazySchedule);
      }

      case 21: {
        Context context = singletonCImpl.application.context;
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        Preconditions.checkNotNullFromProvides(appWidgetManager);
        return new WidgetUpdateContext(context, appWidgetManager);
      }

      case 22: {
        SavedStateHandle savedState = componentImpl.lifecycle;
        AppConfiguration clockFormatter = (AppConfiguration) singletonCImpl.clockFormatterProvider.get();
        ActiveConfigurationsRepository timeZoneRepository = (ActiveConfigurationsRepository) componentImpl.timeZoneProvider.get();
        ConfigurationRepository zoneRepository = (ConfigurationRepository) componentImpl.zoneRepositoryProvider.get();
        EditorHelperService itemDecorationSource = (EditorHelperService) singletonCImpl.itemDecorationProvider.get();
        return new ConfigEditorViewModel(savedState, clockFormatter, timeZoneRepository, zoneRepository, itemDecorationSource);
      }

      case 23: {
        SavedStateHandle savedState = componentImpl.lifecycle;
        AppConfiguration clockFormatter = (AppConfiguration) singletonCImpl.clockFormatterProvider.get();
        ConfigurationRepository zoneRepository = (ConfigurationRepository) componentImpl.zoneRepositoryProvider.get();
        l5.a_2 lazyItemDecoration = l5.a_2.a(singletonCImpl.itemDecorationProvider);
        return new app.editor2.ConfigEditorViewModel(savedState, clockFormatter, zoneRepository, lazyItemDecoration);
      }

      case 24: {
        SavedStateHandle savedState = componentImpl.lifecycle;
        TimeZonesXmlParserHolder preferenceStore = (TimeZonesXmlParserHolder) componentImpl.preferencesProvider.get();
        GeoNamesRepository geoNamesRepository = (GeoNamesRepository) componentImpl.retrofitProvider.get();
        // The ViewModel receives the main dispatcher explicitly, and the dispatcher is checked
        // before it is handed over.
        MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
        Preconditions.checkNotNullFromProvides(mainDispatcher);
        return new IxvaNixViewModel(savedState, preferenceStore, geoNamesRepository, mainDispatcher);
      }

      case 25: {
        // Builds the HTTP client and the Retrofit service for the lookup API
        AppComponent singleton = componentImpl.singletonCImpl;
        HttpLoggingInterceptor loggingInterceptor = (HttpLoggingInterceptor) singleton.httpLoggingInterceptorProvider.get();
        Preconditions.checkNotNullFromProvides(loggingInterceptor);
        // The request interceptor is added before the logging interceptor, so the logged request
        // already carries its changes. Swapping the two changes what appears in the logs.
        OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor((Interceptor) new RequestInterceptor(2))
            .addInterceptor(loggingInterceptor)
            .build();
        Converter.Factory converterFactory = (Converter.Factory) singleton.moshiConverterFactoryProvider.get();
        Preconditions.checkNotNullFromProvides(converterFactory);
        // The base URL is a setting (the GeoNames stand-in sets it); it must end in "/".
        GeoNamesApi api = new Retrofit.Builder()
            .baseUrl(System.getProperty("geonames.base.url", "https://api.geonames.org/"))
            .client(client)
            .addConverterFactory(converterFactory)
            .build()
            .create(GeoNamesApi.class);
        return new GeoNamesRepository(api);
      }

      case 26:
        return new UsedLibsViewModel();

      // An id outside 0 to 26 means the wiring in AppComponentImpl and this switch disagree.
      default: throw new AssertionError(id);
    }
  }
}
