package app.di;

import app.alarmdata.AlarmRepository;
import app.alarms.AlarmViewModel;
import app.api.GeoNamesApi;
import app.apps.AppPickerViewModel;
import app.appstate.ActivityLifecycleTracker;
import app.appstate.ListLoader;
import app.appwidget.AppWidgetUpdater;
import app.backup.BackupViewModel;
import app.cities.CityRepository;
import app.colors.ColorsViewModel;
import app.configs.ZoneListRepository;
import app.configs.ZoneRepository;
import app.decoration.ItemDecorationSource;
import app.dialogs.DialogViewModel;
import app.dialogs.MenuViewModel;
import app.format.ClockFormatter;
import app.format.TimeFormatter;
import app.libraries.UsedLibsViewModel;
import app.lookup.LookupViewModel;
import app.main.MainViewModel;
import app.main.RatingViewModel;
import app.modules.AppModule;
import app.network.RequestInterceptor;
import app.premium.PremiumViewModel;
import app.purchase.PurchaseCache;
import app.purchase.PurchaseRepository;
import app.remote.GeoNamesRepository;
import app.remote.RemoteDataSource;
import app.remoteinfo.RemoteInfoViewModel;
import app.schedule.ScheduleRepository;
import app.search.SearchViewModel;
import app.storage.PreferenceStore;
import app.storage.ReviewStore;
import app.sync.SyncViewModel;
import app.weather.WeatherViewModel;
import app.widgets.WidgetRepository;
import app.widgetsettings.WidgetSettingsViewModel;
import app.worldclock.WorldClockViewModel;
import app.zonedata.TimeZoneRepository;
import app.zonelist.ZoneListViewModel;
import app.zones.ZoneDataSource;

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

import androidx.lifecycle.X_2;

import com.google.firebase.analytics.FirebaseAnalytics;

import d2.o_2;

import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import t6.J_2;
import t6.Q_2;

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
        PurchaseRepository purchaseRepository = (PurchaseRepository) singletonCImpl.purchaseProvider.get();
        PurchaseCache purchaseCache = (PurchaseCache) componentImpl.cachingProvider.get();
        return new PremiumViewModel(purchaseRepository, purchaseCache);
      }

      case 1: {
        Context context = singletonCImpl.application.a;
        ListLoader listLoader = (ListLoader) singletonCImpl.listLoaderProvider.get();
        return new PurchaseCache(context, listLoader);
      }

      case 2: {
        Context context = singletonCImpl.application.a;
        PurchaseRepository purchaseRepository = (PurchaseRepository) singletonCImpl.purchaseProvider.get();
        ScheduleRepository scheduleRepository = (ScheduleRepository) singletonCImpl.scheduleProvider.get();
        RemoteDataSource remoteDataSource = (RemoteDataSource) singletonCImpl.notificationProvider.get();
        ClockFormatter clockFormatter = (ClockFormatter) singletonCImpl.clockFormatterProvider.get();
        FirebaseAnalytics analytics = AppModule.firebaseAnalytics();
        t_2 dispatcher = AppModule.dispatcher();
        return new MainViewModel(context, purchaseRepository, scheduleRepository, remoteDataSource, clockFormatter, analytics, dispatcher);
      }

      case 3: {
        RemoteDataSource remoteDataSource = (RemoteDataSource) singletonCImpl.notificationProvider.get();
        return new RemoteInfoViewModel(remoteDataSource);
      }

      case 4: {
        ReviewStore reviewStore = (ReviewStore) componentImpl.dataStoreProvider.get();
        WidgetRepository widgetRepository = (WidgetRepository) singletonCImpl.widgetProvider.get();
        ListLoader listLoader = (ListLoader) singletonCImpl.listLoaderProvider.get();
        return new RatingViewModel(reviewStore, widgetRepository, listLoader);
      }

      case 5: {
        Context context = singletonCImpl.application.a;
        Context applicationContext = context.getApplicationContext();
        // Falls back to the given context only when getApplicationContext() returns null.
        Context reviewContext = applicationContext != null ? applicationContext : context;
        G3.h_2 reviewHelper = new G3.h_2(reviewContext);
        G3.e_2 reviewManager = new G3.e_2(reviewHelper);
        t_2 dispatcher = AppModule.dispatcher();
        return new ReviewStore(reviewManager, dispatcher);
      }

      case 6: {
        ClockFormatter clockFormatter = (ClockFormatter) singletonCImpl.clockFormatterProvider.get();
        ActivityLifecycleTracker lifecycleTracker = (ActivityLifecycleTracker) singletonCImpl.firebaseProvider.get();
        return new ColorsViewModel(clockFormatter, lifecycleTracker);
      }

      case 7: {
        X_2 savedState = componentImpl.lifecycle;
        Context context = singletonCImpl.application.a;
        PackageManager packageManager = context.getPackageManager();
        // Fails fast if the platform returns a null PackageManager, rather than passing null into
        // the ViewModel.
        D5.i_2.d("getPackageManager(...)", packageManager);
        return new AppPickerViewModel(savedState, context, packageManager);
      }

      case 8: {
        X_2 savedState = componentImpl.lifecycle;
        Context context = singletonCImpl.application.a;
        ClockFormatter clockFormatter = (ClockFormatter) singletonCImpl.clockFormatterProvider.get();
        PreferenceStore preferenceStore = (PreferenceStore) componentImpl.preferencesProvider.get();
        return new WidgetSettingsViewModel(savedState, context, clockFormatter, preferenceStore);
      }

      case 9: {
        DataStoreFactory dataStoreFactory = singletonCImpl.dataStoreFactory;
        t_2 dispatcher = AppModule.dispatcher();
        return new PreferenceStore(dataStoreFactory, dispatcher);
      }

      case 10: {
        TimeZoneRepository timeZoneRepository = (TimeZoneRepository) componentImpl.timeZoneProvider.get();
        return new ZoneListViewModel(timeZoneRepository);
      }

      case 11: {
        t_2 dispatcher = AppModule.dispatcher();
        TimeFormatter timeFormatter = (TimeFormatter) singletonCImpl.timeFormatterProvider.get();
        return new TimeZoneRepository(dispatcher, timeFormatter);
      }

      case 12: {
        X_2 savedState = componentImpl.lifecycle;
        TimeFormatter timeFormatter = (TimeFormatter) singletonCImpl.timeFormatterProvider.get();
        ZoneDataSource zoneDataSource = (ZoneDataSource) singletonCImpl.zoneDataProvider.get();
        ZoneListRepository zoneListRepository = (ZoneListRepository) componentImpl.zoneListProvider.get();
        // Passes a lazy handle, so the item decoration is only created when the ViewModel first
        // asks for it.
        l5.a_2 lazyItemDecoration = l5.a_2.a(singletonCImpl.itemDecorationProvider);
        return new WorldClockViewModel(savedState, timeFormatter, zoneDataSource, zoneListRepository, lazyItemDecoration);
      }

      case 13: {
        PreferenceStore preferenceStore = (PreferenceStore) componentImpl.preferencesProvider.get();
        ZoneRepository zoneRepository = (ZoneRepository) componentImpl.zoneRepositoryProvider.get();
        ClockFormatter clockFormatter = (ClockFormatter) singletonCImpl.clockFormatterProvider.get();
        return new ZoneListRepository(preferenceStore, zoneRepository, clockFormatter);
      }

      case 14: {
        h0.h_2 dataStore = (h0.h_2) singletonCImpl.preferencesDataStoreProvider.get();
        TimeFormatter timeFormatter = (TimeFormatter) singletonCImpl.timeFormatterProvider.get();
        t_2 dispatcher = AppModule.dispatcher();
        return new ZoneRepository(dataStore, timeFormatter, dispatcher);
      }

      case 15: {
        X_2 savedState = componentImpl.lifecycle;
        Context context = singletonCImpl.application.a;
        ZoneDataSource zoneDataSource = (ZoneDataSource) singletonCImpl.zoneDataProvider.get();
        AlarmRepository alarmRepository = (AlarmRepository) componentImpl.alarmProvider.get();
        return new AlarmViewModel(savedState, context, zoneDataSource, alarmRepository);
      }

      case 16: {
        TimeFormatter timeFormatter = (TimeFormatter) singletonCImpl.timeFormatterProvider.get();
        ZoneDataSource zoneDataSource = (ZoneDataSource) singletonCImpl.zoneDataProvider.get();
        return new AlarmRepository(timeFormatter, zoneDataSource);
      }

      case 17: {
        X_2 savedState = componentImpl.lifecycle;
        Context context = singletonCImpl.application.a;
        ClockFormatter clockFormatter = (ClockFormatter) singletonCImpl.clockFormatterProvider.get();
        // The zone repository stays unbuilt unless the backup flow actually uses it.
        l5.a_2 lazyZoneRepository = l5.a_2.a(componentImpl.zoneRepositoryProvider);
        return new BackupViewModel(savedState, context, clockFormatter, lazyZoneRepository);
      }

      case 18: {
        ClockFormatter clockFormatter = (ClockFormatter) singletonCImpl.clockFormatterProvider.get();
        return new DialogViewModel(clockFormatter);
      }

      case 19: {
        CityRepository cityRepository = (CityRepository) singletonCImpl.cityRepoProvider.get();
        ScheduleRepository scheduleRepository = (ScheduleRepository) singletonCImpl.scheduleProvider.get();
        return new MenuViewModel(cityRepository, scheduleRepository);
      }

      case 20: {
        TimeZoneRepository timeZoneRepository = (TimeZoneRepository) componentImpl.timeZoneProvider.get();
        ZoneRepository zoneRepository = (ZoneRepository) componentImpl.zoneRepositoryProvider.get();
        // Most collaborators here are lazy, so building the sync screen does not force billing,
        // widgets, list loading or scheduling to start up.
        l5.a_2 lazyAppWidget = l5.a_2.a(componentImpl.appWidgetProvider);
        l5.a_2 lazyItemDecoration = l5.a_2.a(singletonCImpl.itemDecorationProvider);
        ClockFormatter clockFormatter = (ClockFormatter) singletonCImpl.clockFormatterProvider.get();
        l5.a_2 lazyBillingClient = l5.a_2.a(singletonCImpl.billingClientProvider);
        l5.a_2 lazyListLoader = l5.a_2.a(singletonCImpl.listLoaderProvider);
        l5.a_2 lazySchedule = l5.a_2.a(singletonCImpl.scheduleProvider);
        return new SyncViewModel(timeZoneRepository, zoneRepository, lazyAppWidget, lazyItemDecoration, clockFormatter, lazyBillingClient, lazyListLoader, lazySchedule);
      }

      case 21: {
        Context context = singletonCImpl.application.a;
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        D5.i_2.d("getInstance(...)", appWidgetManager);
        return new AppWidgetUpdater(context, appWidgetManager);
      }

      case 22: {
        X_2 savedState = componentImpl.lifecycle;
        ClockFormatter clockFormatter = (ClockFormatter) singletonCImpl.clockFormatterProvider.get();
        TimeZoneRepository timeZoneRepository = (TimeZoneRepository) componentImpl.timeZoneProvider.get();
        ZoneRepository zoneRepository = (ZoneRepository) componentImpl.zoneRepositoryProvider.get();
        ItemDecorationSource itemDecorationSource = (ItemDecorationSource) singletonCImpl.itemDecorationProvider.get();
        return new WeatherViewModel(savedState, clockFormatter, timeZoneRepository, zoneRepository, itemDecorationSource);
      }

      case 23: {
        X_2 savedState = componentImpl.lifecycle;
        ClockFormatter clockFormatter = (ClockFormatter) singletonCImpl.clockFormatterProvider.get();
        ZoneRepository zoneRepository = (ZoneRepository) componentImpl.zoneRepositoryProvider.get();
        l5.a_2 lazyItemDecoration = l5.a_2.a(singletonCImpl.itemDecorationProvider);
        return new SearchViewModel(savedState, clockFormatter, zoneRepository, lazyItemDecoration);
      }

      case 24: {
        X_2 savedState = componentImpl.lifecycle;
        PreferenceStore preferenceStore = (PreferenceStore) componentImpl.preferencesProvider.get();
        GeoNamesRepository geoNamesRepository = (GeoNamesRepository) componentImpl.retrofitProvider.get();
        // The ViewModel receives the main dispatcher explicitly, and the dispatcher is checked
        // before it is handed over.
        r0_2 mainDispatcher = G_2.b;
        H2.f_2.f(mainDispatcher);
        return new LookupViewModel(savedState, preferenceStore, geoNamesRepository, mainDispatcher);
      }

      case 25: {
        // Builds the HTTP client and the Retrofit service for the lookup API
        AppComponent singleton = componentImpl.singletonCImpl;
        o6.c_2 loggingInterceptor = (o6.c_2) singleton.httpLoggingInterceptorProvider.get();
        D5.i_2.e("httpLoggingInterceptor", loggingInterceptor);
        x_2 clientBuilder = new x_2();
        RequestInterceptor requestInterceptor = new RequestInterceptor(2);
        ArrayList interceptors = clientBuilder.c;
        // The request interceptor is added before the logging interceptor, so the logged request
        // already carries its changes. Swapping the two changes what appears in the logs.
        interceptors.add(requestInterceptor);
        interceptors.add(loggingInterceptor);
        y_2 client = new y_2(clientBuilder);
        u6.a_2 converterFactory = (u6.a_2) singleton.moshiConverterFactoryProvider.get();
        D5.i_2.e("moshiConverterFactory", converterFactory);
        ArrayList converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        r_2 urlBuilder = new r_2();
        urlBuilder.d(null, "https://api.geonames.org/");
        s_2 baseUrl = urlBuilder.b();
        ArrayList pathSegments = baseUrl.f;
        // A base URL ending in "/" parses to a final empty path segment. Without the trailing
        // slash, relative endpoint paths would replace the last segment instead of appending to
        // it.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
          String message = "baseUrl must end in /: " + baseUrl;
          throw new IllegalArgumentException(message);
        }
        converterFactories.add(converterFactory);
        U.n_2 callbackExecutor = J_2.a;
        t6.a_2 platform = J_2.c;
        // User call-adapter factories come before the platform defaults. The user list is empty
        // here, so only the defaults remain.
        ArrayList callAdapters = new ArrayList<>(callAdapterFactories);
        List defaultCallAdapters = platform.b(callbackExecutor);
        callAdapters.addAll(defaultCallAdapters);
        List defaultConverters = platform.c();
        int size = defaultConverters.size();
        // The capacity counts the built-in converter added first, then the configured factories,
        // then the platform defaults. For example, 1 factory and 2 defaults gives 1 + 1 + 2 = 4.
        int capacity = converterFactories.size() + 1 + size;
        ArrayList converters = new ArrayList<>(capacity);
        // Converters are tried in list order, so this built-in converter takes precedence over
        // Moshi. Moshi in turn takes precedence over the platform defaults.
        converters.add(new t6.b_2(0));
        converters.addAll(converterFactories);
        converters.addAll(defaultConverters);
        List unmodifiableConverters = Collections.unmodifiableList(converters);
        List unmodifiableCallAdapters = Collections.unmodifiableList(callAdapters);
        defaultCallAdapters.size();
        o_2 retrofit = new o_2(client, baseUrl, unmodifiableConverters, unmodifiableCallAdapters, callbackExecutor);
        // Proxy.newProxyInstance only accepts interfaces, so a class is rejected here with a clear
        // message.
        if (!GeoNamesApi.class.isInterface()) {
          throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        ArrayDeque deque = new ArrayDeque<>(1);
        deque.add(GeoNamesApi.class);
        // Walks GeoNamesApi and every interface it extends, breadth-first. Any generic interface
        // anywhere in that hierarchy aborts creation, because its method types could not be
        // resolved.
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
        // Every call on the returned API object is routed through the Q_2 handler bound to this
        // Retrofit instance.
        Object proxy = Proxy.newProxyInstance(GeoNamesApi.class.getClassLoader(), new Class[]{GeoNamesApi.class},
            new Q_2(retrofit));
        D5.i_2.d("create(...)", proxy);
        GeoNamesApi api = (GeoNamesApi) proxy;
        return new GeoNamesRepository(api);
      }

      case 26:
        return new UsedLibsViewModel();

      // An id outside 0 to 26 means the wiring in AppComponentImpl and this switch disagree.
      default: throw new AssertionError(id);
    }
  }
}
