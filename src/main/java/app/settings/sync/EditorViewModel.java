/*
 * A view model for the editor that holds the widget configuration being edited and exposes preview
 * state as a flow. Two state flows of longs start at 0. Each value of configChanges runs
 * EditorStateLoader and then LatestTransform inside getState. timeTicks is debounced and fed to
 * DigitalClockTickJob in the view model's scope. Both ids come from the SavedStateHandle. Colour
 * edits and background-type actions launch their own jobs in that same scope.
 */
package app.settings.sync;

import android.content.Context;

import androidx.appcompat.widget.M0_2;

import androidx.lifecycle.SavedStateHandle;

import kotlinx.coroutines.flow.Flow;

import app.coroutine.Flows;

import app.coroutine.LatestTransform;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.coroutine.TransformingFlow;

import app.preview.WizardPreviewBase;

import app.widgetconfig.WidgetConfigurationHolder;

import sk.quarofen.worldclock.base.data.BackgroundType;

import kotlinx.coroutines.channels.BufferOverflow;

import app.config.WidgetPreferences;

import kotlin.coroutines.EmptyCoroutineContext;

import coroutines.emit.TransformLatestFlow;

import launcher.CoroutineBuilders;

import widgetsettings.WidgetSettingsRepository;

import sk.quarofen.worldclock.base.data.AppWidgetId;

import sk.quarofen.worldclock.base.data.ConfigId;
import timber.log.Timber;

public final class EditorViewModel extends WizardPreviewBase {
    /**
     * EditorStateLoader sets this field. It stays null until the first config change has been
     * loaded.
     */
    public WidgetPreferences configuration;
    public final WidgetConfigurationHolder editorService;
    public final Context context;
    /**
     * Each new value reloads the configuration through getState. A state flow skips a value that
     * equals the current one.
     */
    public final MutableStateFlow configChanges;
    public final WidgetSettingsRepository widgetConfigurationService;
    /**
     * TickEmitter writes the current time in milliseconds here.
     */
    public final MutableStateFlow timeTicks;
    public final SavedStateHandle savedStateHandle;

    public EditorViewModel(SavedStateHandle savedStateHandle, Context context, WidgetSettingsRepository widgetSettingsRepository, WidgetConfigurationHolder widgetConfigurationHolder) {
        super(context);
        this.savedStateHandle = savedStateHandle;
        this.context = context;
        this.widgetConfigurationService = widgetSettingsRepository;
        this.editorService = widgetConfigurationHolder;

        Long initial = 0L;
        this.timeTicks = Flows.stateFlowOf(initial);
        this.configChanges = Flows.stateFlowOf(initial);
        Timber.tag("EditorActivityViewModel:");
        // Logs both ids at construction, so a missing id shows up as its default value.
        Timber.d(M0_2.m(getConfigId(), getAppWidgetId(), "Initialized with configId=", ", appWidgetId="));
        // Time ticks are debounced by 250 ms before the tick job runs.
        Flows.launchIn(new TransformingFlow(Flows.debounce(this.timeTicks, 250L), new DigitalClockTickJob(this, null), 2), androidx.lifecycle.a0_2.g(this));
    }

    // Reloads the configuration on each config change.
    @Override
    public final Flow getState() {
        // Each config change value goes through EditorStateLoader, which loads the configuration,
        // and then through LatestTransform. The -2 requests the default channel buffer size, and
        // SUSPEND makes a full buffer wait rather than drop values.
        return new TransformLatestFlow(new LatestTransform(null, this, 2), new TransformingFlow(this.configChanges, new EditorStateLoader(this, null), 2), EmptyCoroutineContext.INSTANCE,
                -2, BufferOverflow.SUSPEND);
    }

    public final int getAppWidgetId() {
        AppWidgetId appWidgetId = (AppWidgetId) this.savedStateHandle.get("extra_editor_tabbed_app_widget_id");
        // A missing key gives 0, which EditorStateLoader rejects when the config id is also
        // unusable.
        return appWidgetId != null ? appWidgetId.unbox_impl() : AppWidgetId.constructor_impl(0);
    }

    public final int getConfigId() {
        ConfigId configId = (ConfigId) this.savedStateHandle.get("extra_editor_tabbed_config_id");
        // A missing key gives -1, which AppHelpers.isValueInRange checks before the id is used.
        return configId != null ? configId.unbox_impl() : ConfigId.constructor_impl(-1);
    }

    /**
     * Saves a colour picked in the colour picker; the dialog id (1 to 10) says which colour.
     */
    public final void applyIntSettingAsync(int dialogId, int color) {
        // Returns at once, and ApplyIntSettingJob performs the save on the view model's coroutine
        // scope.
        CoroutineBuilders.launch(androidx.lifecycle.a0_2.g(this), null, null, new ApplyIntSettingJob(dialogId, this, color, null), 3);
    }

    /** The loaded state (the FragmentComponent shown), or null while loading. */
    public final Object currentState() {
        return getConfigValue();
    }

    public final void handleAction(BackgroundType backgroundType) {
        // Returns at once, and ResolveRootSettings handles the background type on the view model's
        // coroutine scope.
        CoroutineBuilders.launch(androidx.lifecycle.a0_2.g(this), null, null, new ResolveRootSettings(this, backgroundType, null), 3);
    }
}
