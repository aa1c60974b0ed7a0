/*
 * Builds a set of id-tagged SwitchingProviders and exposes the ones that make view models through
 * Hilt's view-model map. The id alone decides what a provider's get builds, and get reads this
 * object's fields and the shared AppComponent only at call time. The nine providers that other
 * cases depend on are wrapped by l5.a_2.b and kept in l5.c_2 fields. The eighteen bare ones go
 * into the map. The SavedStateHandle given to the constructor is the one every case that takes a
 * handle receives.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.internal.LazyClassKeyMap;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

public final class AppComponentImpl implements h5.e_2, k5.a_2 {
  public final SavedStateHandle lifecycle;

  public final AppComponent singletonCImpl;

  /**
   * A field's name does not tell what it yields; its id does. cachingProvider, id 1, yields a
   * LinksRepository, and analyticsProvider, id 2, an AdsConsentViewModel.
   */
  public final l5.c_2 cachingProvider;

  public final SwitchingProvider dataSourceProvider;

  public final SwitchingProvider analyticsProvider;

  public final SwitchingProvider repositoryProvider;

  public final l5.c_2 dataStoreProvider;

  public final SwitchingProvider settingsProvider;

  public final SwitchingProvider colorProvider;

  public final SwitchingProvider packageManagerProvider;

  public final l5.c_2 preferencesProvider;

  public final SwitchingProvider widgetProvider;

  public final l5.c_2 timeZoneProvider;

  public final SwitchingProvider timeZoneRepoProvider;

  public final l5.c_2 zoneRepositoryProvider;

  public final l5.c_2 zoneListProvider;

  public final SwitchingProvider worldClockProvider;

  public final l5.c_2 alarmProvider;

  public final SwitchingProvider notificationProvider;

  public final SwitchingProvider backupProvider;

  public final SwitchingProvider dialogProvider;

  public final SwitchingProvider menuProvider;

  public final l5.c_2 appWidgetProvider;

  public final SwitchingProvider syncProvider;

  public final SwitchingProvider weatherProvider;

  public final SwitchingProvider searchProvider;

  public final l5.c_2 retrofitProvider;

  public final SwitchingProvider httpClientProvider;

  public final SwitchingProvider viewModelProvider;

  /**
   * Providers read this object's fields only inside get, so none may be called before the
   * constructor returns. Each wrapped dependency is assigned ahead of the providers that read it.
   * For example, cachingProvider (id 1) comes before dataSourceProvider (id 0), and
   * zoneRepositoryProvider and zoneListProvider (ids 14, 13) come before worldClockProvider (id
   * 12).
   */
  public AppComponentImpl(AppComponent singletonCImpl, ProviderHolder bundleBuilder, SavedStateHandle lifecycleParam) {
    this.singletonCImpl = singletonCImpl;

    this.lifecycle = lifecycleParam;
    // The id given to each SwitchingProvider is the case its get runs. Ids run from 0 to 26 and
    // each is used exactly once in this constructor.
    this.cachingProvider = l5.a_2.b(new SwitchingProvider(singletonCImpl, this, 1));
    this.dataSourceProvider = new SwitchingProvider(singletonCImpl, this, 0);
    this.analyticsProvider = new SwitchingProvider(singletonCImpl, this, 2);
    this.repositoryProvider = new SwitchingProvider(singletonCImpl, this, 3);
    this.dataStoreProvider = l5.a_2.b(new SwitchingProvider(singletonCImpl, this, 5));
    this.settingsProvider = new SwitchingProvider(singletonCImpl, this, 4);
    this.colorProvider = new SwitchingProvider(singletonCImpl, this, 6);
    this.packageManagerProvider = new SwitchingProvider(singletonCImpl, this, 7);
    this.preferencesProvider = l5.a_2.b(new SwitchingProvider(singletonCImpl, this, 9));
    this.widgetProvider = new SwitchingProvider(singletonCImpl, this, 8);
    this.timeZoneProvider = l5.a_2.b(new SwitchingProvider(singletonCImpl, this, 11));
    this.timeZoneRepoProvider = new SwitchingProvider(singletonCImpl, this, 10);
    this.zoneRepositoryProvider = l5.a_2.b(new SwitchingProvider(singletonCImpl, this, 14));
    this.zoneListProvider = l5.a_2.b(new SwitchingProvider(singletonCImpl, this, 13));
    this.worldClockProvider = new SwitchingProvider(singletonCImpl, this, 12);
    this.alarmProvider = l5.a_2.b(new SwitchingProvider(singletonCImpl, this, 16));
    this.notificationProvider = new SwitchingProvider(singletonCImpl, this, 15);
    this.backupProvider = new SwitchingProvider(singletonCImpl, this, 17);
    this.dialogProvider = new SwitchingProvider(singletonCImpl, this, 18);
    this.menuProvider = new SwitchingProvider(singletonCImpl, this, 19);
    this.appWidgetProvider = l5.a_2.b(new SwitchingProvider(singletonCImpl, this, 21));
    this.syncProvider = new SwitchingProvider(singletonCImpl, this, 20);
    this.weatherProvider = new SwitchingProvider(singletonCImpl, this, 22);
    this.searchProvider = new SwitchingProvider(singletonCImpl, this, 23);
    this.retrofitProvider = l5.a_2.b(new SwitchingProvider(singletonCImpl, this, 25));
    this.httpClientProvider = new SwitchingProvider(singletonCImpl, this, 24);
    this.viewModelProvider = new SwitchingProvider(singletonCImpl, this, 26);
  }

  /**
   * Hilt's view-model map: each view-model class (by name, as in MainComponent's key set) and the
   * provider above that builds it.
   */
  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
    // LinkedHashMap keeps insertion order. The keys are class names as strings, not Class objects,
    // so a misspelled name still compiles.
    Map<String, Provider<ViewModel>> map = new LinkedHashMap<>();
        // Every provider in this map is a bare SwitchingProvider, whose get builds a fresh object
        // on each call. For example, ads.consent.AdsConsentViewModel maps to analyticsProvider, id
        // 2.
        map.put("ads.consent.AdsConsentViewModel", (Provider) analyticsProvider);
        map.put("ads.consent.AppReviewViewModel", (Provider) settingsProvider);
        map.put("app.billing5.BillingViewModel", (Provider) menuProvider);
        map.put("app.config2.ConfigEditorViewModel", (Provider) weatherProvider);
        map.put("app.editor2.ConfigEditorViewModel", (Provider) searchProvider);
        map.put("app.flow.ConfigViewModel", (Provider) syncProvider);
        map.put("app.premium.flows.PlayStoreLinkHandler", (Provider) dataSourceProvider);
        map.put("app.settings.sync.EditorViewModel", (Provider) notificationProvider);
        map.put("app.timezone.OnboardingViewModel", (Provider) widgetProvider);
        map.put("app.timezone.picker.IxvaNixViewModel", (Provider) httpClientProvider);
        map.put("app.widget.config.ConfigureWidgetViewModel", (Provider) worldClockProvider);
        map.put("editor.EditorWizardViewModel", (Provider) backupProvider);
        map.put("pickermodel.ApplicationPickerViewModel", (Provider) packageManagerProvider);
        map.put("pickermodel.ConfigurationPickerViewModel", (Provider) timeZoneRepoProvider);
        map.put("thememodel.AppThemePickerViewModel", (Provider) colorProvider);
        map.put("app.remoteinfo.RemoteInfoViewModel", (Provider) repositoryProvider);
        map.put("app.dialogs.DialogViewModel", (Provider) dialogProvider);
        map.put("app.library.UsedLibsViewModel", (Provider) viewModelProvider);
    // LazyClassKeyMap.of presents the name-keyed map as one keyed by Class, which the return type
    // requires.
    return LazyClassKeyMap.of(map);
  }

  /** No view model here takes assisted arguments. */
  @Override
  public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    return Collections.emptyMap();
  }
}
