/*
 * Backs the configuration list screen. getState merges the active configuration snapshots, two
 * maps of per-configuration flags, the theme and dynamic-colour settings and the widget size into
 * one flow, shaped by a PremiumFlowTransform. In this class the flag maps are only replaced, never
 * edited in place, so every change reaches that combined flow as a new map. List actions such as
 * delete, duplicate and reorder launch coroutines in the ViewModel scope and return at once.
 * appConfiguration must be a ConfigRepository, since getState and getNavigationEvent cast it.
 */
package app.flow;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.util.Size;

import java.util.HashMap;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.appconfig.AppConfiguration;
import app.config.ConfigRepository;
import app.config.ActiveConfigurationsRepository;
import app.config.state.ConfigStateHolder;
import app.config.state.InitialConfigState;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.coroutine.ReadOnlyStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.mirazo.Loading;
import app.di.ScopedProvider;
import app.editor.EditorHelperService;
import app.premium.flows.PremiumFlowTransform;
import kotlin.jvm.internal.Intrinsics;
import config.MainConfig;
import app.mainconfig.MainConfigEvents;
import app.timezone2.ConfigurationRepository;
import sk.quarofen.worldclock.R;
import sk.quarofen.worldclock.base.data.ConfigId;
import sk.quarofen.worldclock.config.ui.activity.editor.tabbed.system.EditorTabbedActivity;
import sk.quarofen.worldclock.store.data.ConfigurationSnapshot;

public final class ConfigViewModel extends ConfigStateHolder {
    public final ActiveConfigurationsRepository activeConfigs;
    public final AppConfiguration appConfiguration;
    public final ConfigurationRepository configActions;
    /** The same repository under the name the coroutines of this package read. */
    public final ConfigurationRepository repository;
    /**
     * Per-configuration flags keyed by ConfigId; refreshConfigStates sets one true for each active
     * configuration.
     */
    public final MutableStateFlow<HashMap<ConfigId, Boolean>> configStates;
    /**
     * Starts at Size(0, 0).
     */
    public final MutableStateFlow appWidgetSizes;
    public final ScopedProvider billingCache;
    public final ScopedProvider editorHelper;
    public final ScopedProvider packageManager;
    /**
     * Read-only view of previewState for observers.
     */
    public final ReadOnlyStateFlow previewFlow;
    public final MutableStateFlow<MainConfigEvents> previewState;
    public final ScopedProvider remoteConfig;
    /**
     * A second ConfigId-to-flag map, also read through selectedConfigIds.
     */
    public final MutableStateFlow widgetStates;
    /** The checked map under the name the delete coroutine reads. */
    public final MutableStateFlow selectedConfigIds;
    public final ScopedProvider widgetHelper;

    public ConfigViewModel(ActiveConfigurationsRepository activeConfigs, ConfigurationRepository configActions, ScopedProvider widgetHelper, ScopedProvider editorHelper, AppConfiguration appConfiguration, ScopedProvider packageManager, ScopedProvider remoteConfig, ScopedProvider billingCache) {
        // The state holder starts in the Loading state.
        super(new InitialConfigState(Loading.INSTANCE));
        // Each dependency is null-checked before any field is set, so a null argument fails
        // construction outright.
        Intrinsics.checkNotNullParameter(activeConfigs, "activeConfigurationsRepository");
        Intrinsics.checkNotNullParameter(configActions, "configurationActionService");
        Intrinsics.checkNotNullParameter(widgetHelper, "widgetHelperService");
        Intrinsics.checkNotNullParameter(editorHelper, "editorHelperService");
        Intrinsics.checkNotNullParameter(appConfiguration, "appConfiguration");
        Intrinsics.checkNotNullParameter(packageManager, "packageManagerService");
        Intrinsics.checkNotNullParameter(remoteConfig, "appRemoteConfigRepository");
        Intrinsics.checkNotNullParameter(billingCache, "billingCacheRepository");
        this.activeConfigs = activeConfigs;
        this.configActions = configActions;
        this.repository = configActions;
        this.widgetHelper = widgetHelper;
        this.editorHelper = editorHelper;
        this.appConfiguration = appConfiguration;
        this.packageManager = packageManager;
        this.remoteConfig = remoteConfig;
        this.billingCache = billingCache;
        this.configStates = StateFlowKt.MutableStateFlow(new HashMap<>());
        this.widgetStates = StateFlowKt.MutableStateFlow(new HashMap<>());
        // Both fields point at one flow, so a change through either name is seen through the
        // other.
        this.selectedConfigIds = this.widgetStates;
        this.appWidgetSizes = StateFlowKt.MutableStateFlow(new Size(0, 0));
        // The preview starts with all four event fields null.
        MutableStateFlow createBackgroundFlow = StateFlowKt.MutableStateFlow(new MainConfigEvents(null, null, null, null));
        this.previewState = createBackgroundFlow;
        this.previewFlow = new ReadOnlyStateFlow(createBackgroundFlow);
    }

    @Override
    public final Flow getState() {
        Flow activeConfigurationSnapshots = this.activeConfigs.activeConfigurationSnapshots();
        ConfigRepository configRepository = (ConfigRepository) this.appConfiguration;
        // A new combined flow is built on every call, over six sources; kind 0 selects the
        // Object-array path in CombinedFlow.
        Flow combined = new CombinedFlow(new Flow[]{activeConfigurationSnapshots, this.configStates, this.widgetStates, (Flow) configRepository.appTheme.flow, (Flow) configRepository.dynamicColors.entry.flow, this.appWidgetSizes}, 0);
        // Each collection wraps the collector in a new PremiumFlowTransform with argument 5 before
        // collecting the combined flow.
        return (Flow) (collector, continuation) -> combined.collect(new PremiumFlowTransform(collector, 5), continuation);
    }

    /**
     * The main activity's navigation, one event a collection: the main list, or for a new user
     * (app init not done) the time zone screen, whose onboarding takes the list's place.
     */
    public final Flow<NavigationEvent> getNavigationEvent() {
        // take(1) means only the first stored value decides, and a later change to appInitDone
        // emits nothing more on this flow. Example: true gives PageCommand(true,
        // mainConfigFragment, false), false gives the time zone page with the last flag true.
        Flow<Boolean> appInitDone = (Flow<Boolean>) ((ConfigRepository) this.appConfiguration).appInitDone.flow;
        return FlowKt.map(FlowKt.take(appInitDone, 1), (done, continuation) -> new NavigationEvent(done
                ? new PageCommand(true, R.id.mainConfigFragment, false)
                : new PageCommand(true, R.id.chooseTimezoneFragment, true)));
    }

    /**
     * Both maps are replaced by fresh empty ones in two separate updates, so a collector may
     * briefly see one cleared and not the other.
     */
    public final void clearStates() {
        HashMap<ConfigId, Boolean> hashMap = new HashMap<ConfigId, Boolean>();
        MutableStateFlow mutableStateFlow = this.configStates;
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(hashMap);
        HashMap<ConfigId, Boolean> hashMap2 = new HashMap<ConfigId, Boolean>();
        MutableStateFlow mutableStateFlow2 = this.widgetStates;
        mutableStateFlow2.getClass();
        mutableStateFlow2.setValue(hashMap2);
    }

    /**
     * Builds the intent that opens EditorTabbedActivity for config i; the id goes in as a boxed
     * ConfigId, and the app widget id extra is put explicitly as null.
     */
    public final Intent createEditorIntent(int i) {
        EditorHelperService editorHelperService = (EditorHelperService) this.editorHelper.get();
        ConfigId configId = ConfigId.box_impl(i);
        // Throws NullPointerException if the provider returned null.
        editorHelperService.getClass();
        int i2 = EditorTabbedActivity.$r8$clinit;
        Context context = editorHelperService.context;
        Intent intent = new Intent(context, EditorTabbedActivity.class);
        intent.putExtra("extra_editor_tabbed_config_id", configId);
        intent.putExtra("extra_editor_tabbed_app_widget_id", (Parcelable) null);
        return intent;
    }

    public final void setWidgetState(int i, boolean z) {
        MutableStateFlow mutableStateFlow;
        Object value;
        HashMap hashMap;
        // Copy-on-write update, retried until the compare-and-set succeeds.
        do {
            mutableStateFlow = this.widgetStates;
            value = mutableStateFlow.getValue();
            // The old map is left untouched, so it still matches the expected value if another
            // writer got in first. Example: {} with (3, true) becomes {3=true}.
            hashMap = new HashMap((HashMap) value);
            hashMap.put(ConfigId.box_impl(i), Boolean.valueOf(z));
        } while (!mutableStateFlow.compareAndSet(value, hashMap));
    }

    public final void setConfigState(int i, boolean z) {
        MutableStateFlow mutableStateFlow;
        Object value;
        HashMap hashMap;
        // Copy-on-write update, retried until the compare-and-set succeeds.
        do {
            mutableStateFlow = this.configStates;
            value = mutableStateFlow.getValue();
            // Same copy-and-swap as setWidgetState, on configStates.
            hashMap = new HashMap((HashMap) value);
            hashMap.put(ConfigId.box_impl(i), Boolean.valueOf(z));
        } while (!mutableStateFlow.compareAndSet(value, hashMap));
    }

    /**
     * Rebuilds configStates from the loaded state: every active snapshot's config id maps to true.
     * A null state or null list leaves the map empty, and ids no longer active drop out because
     * the map is replaced, not merged. Example: snapshots for ids 4 and 9 give {4=true, 9=true}.
     */
    public final void refreshConfigStates() {
        Iterable iterable;
        HashMap<ConfigId, Boolean> hashMap = new HashMap<ConfigId, Boolean>();
        MainConfig mainConfig = (MainConfig) getConfigValue();
        if (mainConfig != null && (iterable = mainConfig.activeConfigurationSnapshotsList) != null) {
            for (ConfigurationSnapshot snapshot : (Iterable<ConfigurationSnapshot>) iterable) {
                hashMap.put(ConfigId.box_impl(snapshot.getConfigId_3sfXtos()), Boolean.TRUE);
            }
        }
        MutableStateFlow mutableStateFlow = this.configStates;
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(hashMap);
    }

    /** The loaded screen state, or null while loading. */
    public final MainConfig getMainConfig() {
        return (MainConfig) getConfigValue();
    }

    /**
     * Same result as getMainConfig.
     */
    public final MainConfig getCurrentState() {
        return (MainConfig) getConfigValue();
    }

    /**
     * Same result as getMainConfig.
     */
    public final MainConfig currentState() {
        return (MainConfig) getConfigValue();
    }

    /**
     * Unwraps the ConfigId and delegates to the int overload.
     */
    public final void setConfigState(ConfigId id, boolean z) {
        setConfigState(id.getId(), z);
    }

    /**
     * Unwraps the ConfigId and delegates to the int overload.
     */
    public final void setWidgetState(ConfigId id, boolean z) {
        setWidgetState(id.getId(), z);
    }

    /** After a delete: leaves edit mode and drops the checks. */
    public final void clearSelection() {
        clearStates();
    }

    /** Before the quick guide's second stage, which points at a card's edit-mode buttons. */
    public final void reload() {
        refreshConfigStates();
    }

    /** At the end of the quick guide: back out of edit mode. */
    public final void completeTutorial() {
        clearStates();
    }

    /**
     * Launches RefreshConfigCoroutine for this id in the ViewModel scope and returns at once; the
     * coroutine is cancelled if the ViewModel is cleared first.
     */
    public final void deleteConfig(ConfigId id) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshConfigCoroutine(this, id.getId(), null));
    }

    /**
     * Same launch pattern, with ConfigIdCoroutine for this id.
     */
    public final void duplicateConfig(ConfigId id) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConfigIdCoroutine(this, id.getId(), null));
    }

    /**
     * Same launch pattern, with MovePreviousConfigCoroutine.
     */
    public final void moveUpConfig(ConfigId id) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MovePreviousConfigCoroutine(this, id.getId(), null));
    }

    /**
     * Same launch pattern, with MoveNextConfigCoroutine.
     */
    public final void moveDownConfig(ConfigId id) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MoveNextConfigCoroutine(this, id.getId(), null));
    }

    /** Deletes every checked configuration. */
    public final void deleteChecked() {
        // No id is passed; the coroutine gets this ViewModel instead.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateEnabledConfigsCoroutine(this, null));
    }
}
