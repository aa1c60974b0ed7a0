/*
 * Builds one kind of object per id, where the id is fixed when the provider is made, and get
 * switches on it to construct that object anew. Dependencies come from three places: the app-wide
 * AppComponent's providers and application context, the sibling providers held on
 * AppComponentImpl, and AppModule's static factories. get reads AppComponentImpl's fields at call
 * time, so it must not run until that component's constructor has finished. Id 25 builds the most:
 * an interceptor-equipped client and a proxy-backed GeoNamesApi wrapped in a GeoNamesRepository.
 */
package app.di;

import app.widgetconfig.WidgetConfigurationHolder;
import app.settings.sync.EditorViewModel;
import app.api.GeoNamesApi;
import pickermodel.ApplicationPickerViewModel;
import app.appstate.ActivityLifecycleTracker;
import app.appstate.RemoteConfigRepository;
import app.widget.update.WidgetUpdateContext;
import editor.EditorWizardViewModel;
import app.billing2.BillingRepository;
import thememodel.AppThemePickerViewModel;
import app.timezone2.DefaultTimeZoneUpdater;
import app.timezone2.ConfigurationRepository;
import app.editor.EditorHelperService;
import app.dialogs.DialogViewModel;
import app.billing5.BillingViewModel;
import app.appconfig.AppConfiguration;
import app.config.ConfigurationsList;
import app.library.UsedLibsViewModel;
import app.timezone.picker.IxvaNixViewModel;
import ads.consent.AdsConsentViewModel;
import ads.consent.AppReviewViewModel;
import app.modules.AppModule;
import app.network.RequestInterceptor;
import app.premium.flows.PlayStoreLinkHandler;
import app.repository.LinksRepository;
import app.premium.ProductStateRepository;
import app.remote.GeoNamesRepository;
import ads.state.AdsStateHolder;
import app.remoteinfo.RemoteInfoViewModel;
import billingstate.BillingState;
import app.config2.ConfigEditorViewModel;
import timezones.TimeZonesXmlParserHolder;
import app.reviewservice.AppReviewService;
import app.flow.ConfigViewModel;
import com.google.android.play.core.review.testing.FakeReviewManager;
import app.config.ProductConfigurationStore;
import app.timezone.OnboardingViewModel;
import app.widget.config.ConfigureWidgetViewModel;
import app.config.ActiveConfigurationsRepository;
import pickermodel.ConfigurationPickerViewModel;
import widgetsettings.WidgetSettingsRepository;

import N5.G_2;
import N5.r0_2;
import N5.t_2;

import Y5.r_2;
import Y5.s_2;
import Y5.x_2;
import Y5.y_2;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.lifecycle.SavedStateHandle;

import com.google.firebase.analytics.FirebaseAnalytics;

import d2.o_2;

import androidx.datastore.core.DataStore;

import dagger.internal.Preconditions;

import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import t6.J_2;
import t6.Q_2;
import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.Executor;

public final class SwitchingProvider implements l5.c_2 {
  /**
   * Source of the application context and of the app-wide providers.
   */
  public final AppComponent singletonCImpl;

  /**
   * Source of the SavedStateHandle and of the sibling providers created in its constructor. It
   * must be fully built before get runs.
   */
  public final AppComponentImpl componentImpl;

  /**
   * Selects the case in get. AppComponentImpl uses 0 to 26.
   */
  public final int id;

  public SwitchingProvider(AppComponent singletonCImpl, AppComponentImpl componentImpl, int id) {
    this.singletonCImpl = singletonCImpl;
    this.componentImpl = componentImpl;
    this.id = id;
  }

  @Override
  public final Object get() {
    // Every case calls new, so repeated get calls on the same provider never return the same
    // instance.
    switch (id) {
      case 0: {
        ProductStateRepository purchaseRepository = (ProductStateRepository) singletonCImpl.purchaseProvider.get();
        // cachingProvider is the wrapped id 1 provider below, so this case also runs case 1's work
        // when that provider builds.
        LinksRepository purchaseCache = (LinksRepository) componentImpl.cachingProvider.get();
        return new PlayStoreLinkHandler(purchaseRepository, purchaseCache);
      }

      case 1: {
        // The context is read from a field of the AppComponent's application object, not from a
        // provider.
        Context context = singletonCImpl.application.context;
        RemoteConfigRepository listLoader = (RemoteConfigRepository) singletonCImpl.listLoaderProvider.get();
        return new LinksRepository(context, listLoader);
      }

      case 2: {
        Context context = singletonCImpl.application.context;
        ProductStateRepository purchaseRepository = (ProductStateRepository) singletonCImpl.purchaseProvider.get();
        // The cast, not the field name, gives the type: scheduleProvider yields BillingState and
        // notificationProvider yields AdsStateHolder.
        BillingState scheduleRepository = (BillingState) singletonCImpl.scheduleProvider.get();
        AdsStateHolder remoteDataSource = (AdsStateHolder) singletonCImpl.notificationProvider.get();
        AppConfiguration clockFormatter = (AppConfiguration) singletonCImpl.clockFormatterProvider.get();
        // Analytics and the dispatcher come from AppModule's static methods rather than from a
        // provider.
        FirebaseAnalytics analytics = AppModule.firebaseAnalytics();
        t_2 dispatcher = AppModule.dispatcher();
        return new AdsConsentViewModel(context, purchaseRepository, scheduleRepository, remoteDataSource, clockFormatter, analytics, dispatcher);
      }

      case 3: {
        AdsStateHolder remoteDataSource = (AdsStateHolder) singletonCImpl.notificationProvider.get();
        return new RemoteInfoViewModel(remoteDataSource);
      }

      case 4: {
        // dataStoreProvider is the wrapped id 5 provider, so the review service is built by case
        // 5.
        AppReviewService reviewStore = (AppReviewService) componentImpl.dataStoreProvider.get();
        ProductConfigurationStore widgetRepository = (ProductConfigurationStore) singletonCImpl.widgetProvider.get();
        RemoteConfigRepository listLoader = (RemoteConfigRepository) singletonCImpl.listLoaderProvider.get();
        return new AppReviewViewModel(reviewStore, widgetRepository, listLoader);
      }

      case 5: {
        Context context = singletonCImpl.application.context;
        // Prefers the application context and falls back to the given context only when
        // getApplicationContext returns null.
        Context applicationContext = context.getApplicationContext();
        Context reviewContext = applicationContext != null ? applicationContext : context;
        // Without the Play Store the review library's fake manager serves the review flow.
        FakeReviewManager reviewManager = new FakeReviewManager(reviewContext);
        t_2 dispatcher = AppModule.dispatcher();
        return new AppReviewService(reviewManager, dispatcher);
      }

      case 6: {
        AppConfiguration clockFormatter = (AppConfiguration) singletonCImpl.clockFormatterProvider.get();
        ActivityLifecycleTracker lifecycleTracker = (ActivityLifecycleTracker) singletonCImpl.firebaseProvider.get();
        return new AppThemePickerViewModel(clockFormatter, lifecycleTracker);
      }

      case 7: {
        // This is the SavedStateHandle AppComponentImpl was built with, shared by every case here
        // that takes one.
        SavedStateHandle savedState = componentImpl.lifecycle;
        Context context = singletonCImpl.application.context;
        PackageManager packageManager = context.getPackageManager();
        // Throws NullPointerException if getPackageManager returns null, with the call named in
        // the message.
        Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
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
        // Takes the AppComponent's dataStoreFactory field directly, not through a provider.
        ProviderFactory dataStoreFactory = singletonCImpl.dataStoreFactory;
        t_2 dispatcher = AppModule.dispatcher();
        return new TimeZonesXmlParserHolder(dataStoreFactory, dispatcher);
      }

      case 10: {
        // timeZoneProvider is the wrapped id 11 provider, and cases 20 and 22 read the same
        // provider object.
        ActiveConfigurationsRepository timeZoneRepository = (ActiveConfigurationsRepository) componentImpl.timeZoneProvider.get();
        return new ConfigurationPickerViewModel(timeZoneRepository);
      }

      case 11: {
        t_2 dispatcher = AppModule.dispatcher();
        ConfigurationsList timeFormatter = (ConfigurationsList) singletonCImpl.timeFormatterProvider.get();
        return new ActiveConfigurationsRepository(dispatcher, timeFormatter);
      }

      case 12: {
        SavedStateHandle savedState = componentImpl.lifecycle;
        ConfigurationsList timeFormatter = (ConfigurationsList) singletonCImpl.timeFormatterProvider.get();
        WidgetSettingsRepository zoneDataSource = (WidgetSettingsRepository) singletonCImpl.zoneDataProvider.get();
        // zoneListProvider is id 13, which reads preferencesProvider (id 9) and
        // zoneRepositoryProvider (id 14). Building this view model can therefore start all three
        // cases.
        DefaultTimeZoneUpdater zoneListRepository = (DefaultTimeZoneUpdater) componentImpl.zoneListProvider.get();
        // This case passes itemDecorationProvider through l5.a_2.a instead of calling its get.
        // Case 22, by contrast, calls get on the same provider.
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
        t_2 dispatcher = AppModule.dispatcher();
        return new ConfigurationRepository(dataStore, timeFormatter, dispatcher);
      }

      case 15: {
        SavedStateHandle savedState = componentImpl.lifecycle;
        Context context = singletonCImpl.application.context;
        WidgetSettingsRepository zoneDataSource = (WidgetSettingsRepository) singletonCImpl.zoneDataProvider.get();
        // alarmProvider is the wrapped id 16 provider, which yields a WidgetConfigurationHolder.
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
        l5.a_2 lazyZoneRepository = l5.a_2.a(componentImpl.zoneRepositoryProvider);
        // Passes zoneRepositoryProvider (id 14) through l5.a_2.a instead of calling get here.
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
        // Five of the eight arguments pass their providers through l5.a_2.a. The other three are
        // fetched with get while this case runs.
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
        // If getInstance returns null, the check below throws NullPointerException with the call
        // named in the message.
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(appWidgetManager, "getInstance(...)");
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
        // Fully qualified because app.config2.ConfigEditorViewModel, imported above, has the same
        // simple name.
        return new app.editor2.ConfigEditorViewModel(savedState, clockFormatter, zoneRepository, lazyItemDecoration);
      }

      case 24: {
        SavedStateHandle savedState = componentImpl.lifecycle;
        TimeZonesXmlParserHolder preferenceStore = (TimeZonesXmlParserHolder) componentImpl.preferencesProvider.get();
        GeoNamesRepository geoNamesRepository = (GeoNamesRepository) componentImpl.retrofitProvider.get();
        // The dispatcher is a static field, checked with Preconditions.checkNotNullFromProvides,
        // which throws NullPointerException if it is null.
        r0_2 mainDispatcher = G_2.b;
        Preconditions.checkNotNullFromProvides(mainDispatcher);
        return new IxvaNixViewModel(savedState, preferenceStore, geoNamesRepository, mainDispatcher);
      }

      case 25: {
        // Builds the HTTP client and the Retrofit service for the lookup API
        AppComponent singleton = componentImpl.singletonCImpl;
        // The interceptor and the converter factory come through componentImpl's own AppComponent
        // reference rather than through singletonCImpl.
        o6.c_2 loggingInterceptor = (o6.c_2) singleton.httpLoggingInterceptorProvider.get();
        Intrinsics.checkNotNullParameter(loggingInterceptor, "httpLoggingInterceptor");
        x_2 clientBuilder = new x_2();
        RequestInterceptor requestInterceptor = new RequestInterceptor(2);
        ArrayList interceptors = clientBuilder.c;
        // The request interceptor goes into the builder's list before the logging interceptor, so
        // it sits first.
        interceptors.add(requestInterceptor);
        interceptors.add(loggingInterceptor);
        y_2 client = new y_2(clientBuilder);
        u6.a_2 converterFactory = (u6.a_2) singleton.moshiConverterFactoryProvider.get();
        Intrinsics.checkNotNullParameter(converterFactory, "moshiConverterFactory");
        ArrayList converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        r_2 urlBuilder = new r_2();
        // The base URL is the geonames.base.url system property when that is set, and the built-in
        // default otherwise.
        urlBuilder.d(null, System.getProperty("geonames.base.url", "https://api.geonames.org/"));
        s_2 baseUrl = urlBuilder.b();
        ArrayList pathSegments = baseUrl.f;
        // A URL ending in / has an empty last path segment. For example, a base ending in /api/
        // gives segments [api, ""] and passes, while one ending in /api gives [api] and throws.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
          String message = "baseUrl must end in /: " + baseUrl;
          throw new IllegalArgumentException(message);
        }
        converterFactories.add(converterFactory);
        // The callback executor and the platform object are static fields of J_2, shared by every
        // call of this case.
        Executor callbackExecutor = J_2.a;
        t6.a_2 platform = J_2.c;
        // The call adapters are the empty custom list followed by the platform defaults for the
        // callback executor.
        ArrayList callAdapters = new ArrayList<>(callAdapterFactories);
        List defaultCallAdapters = platform.b(callbackExecutor);
        callAdapters.addAll(defaultCallAdapters);
        List defaultConverters = platform.c();
        int size = defaultConverters.size();
        // Capacity is the converter factories plus one built-in entry plus the defaults. With one
        // factory and two defaults, that is 1 + 1 + 2 = 4.
        int capacity = converterFactories.size() + 1 + size;
        ArrayList converters = new ArrayList<>(capacity);
        // The t6.b_2 entry goes first, then the factory from the app component, then the platform
        // defaults.
        converters.add(new t6.b_2(0));
        converters.addAll(converterFactories);
        converters.addAll(defaultConverters);
        // Both lists are handed over as unmodifiable views, so the o_2 object cannot change them
        // through these references.
        List unmodifiableConverters = Collections.unmodifiableList(converters);
        List unmodifiableCallAdapters = Collections.unmodifiableList(callAdapters);
        defaultCallAdapters.size();
        o_2 retrofit = new o_2(client, baseUrl, unmodifiableConverters, unmodifiableCallAdapters, callbackExecutor);
        // java.lang.reflect.Proxy can implement only interfaces, so a class here is rejected with
        // IllegalArgumentException.
        if (!GeoNamesApi.class.isInterface()) {
          throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        // Walks GeoNamesApi and every interface it extends, breadth first, and rejects any that
        // has type parameters. When the offending type is a super-interface, the message also
        // names GeoNamesApi.
        ArrayDeque deque = new ArrayDeque<>(1);
        deque.add(GeoNamesApi.class);
        while (!deque.isEmpty()) {
          Class type = (Class) deque.removeFirst();
          if (type.getTypeParameters().length != 0) {
            StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
            builder.append(type.getName());
            if (type != GeoNamesApi.class) {
              builder.append(" which is an interface of ");
              builder.append(GeoNamesApi.class.getName());
            }
            String message = builder.toString();
            throw new IllegalArgumentException(message);
          }
          Collections.addAll(deque, type.getInterfaces());
        }
        // The proxy sends each GeoNamesApi method call to a Q_2 invocation handler built around
        // the o_2 object.
        Object proxy = Proxy.newProxyInstance(GeoNamesApi.class.getClassLoader(), new Class[]{GeoNamesApi.class},
            new Q_2(retrofit));
        Intrinsics.checkNotNullExpressionValue(proxy, "create(...)");
        GeoNamesApi api = (GeoNamesApi) proxy;
        // Each run of this case builds a new client, proxy and repository.
        return new GeoNamesRepository(api);
      }

      case 26:
        return new UsedLibsViewModel();

      // Reached only for an id outside 0 to 26, and the AssertionError carries that id.
      default: throw new AssertionError(id);
    }
  }
}
