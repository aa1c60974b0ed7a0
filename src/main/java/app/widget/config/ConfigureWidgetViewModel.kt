/*
 * Decides, when a home-screen widget is set up, whether it already has an active configuration,
 * can be given one silently, or needs the user to pick one, and publishes that outcome through
 * uiState. The init block reads the widget's active flag once, then counts the active saved
 * configurations and branches on zero, one or more. Every save goes through saveSelectedConfig,
 * which copies a configuration's current value into the widget's settings, after which
 * configuredId is set.
 */
package app.widget.config

import android.content.Intent
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.configurations.ConfigurationsList
import app.editor.EditorHelperService
import app.editor.ScopedProvider
import app.settings.WidgetSettingsRepository
import app.timezone2.DefaultTimeZoneUpdater
import app.widget.state.ConfigureWidgetState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import sk.quarofen.worldclock.base.data.AppWidgetId
import sk.quarofen.worldclock.base.data.ConfigId
import sk.quarofen.worldclock.config.ui.activity.editor.tabbed.system.EditorTabbedTranslucentBackgroundActivity
import timber.log.Timber

class ConfigureWidgetViewModel(
    savedStateHandle: SavedStateHandle,
    private val configurationsList: ConfigurationsList,
    private val widgetConfigurationService: WidgetSettingsRepository,
    private val appInitService: DefaultTimeZoneUpdater,
    private val editorHelperService: ScopedProvider,
) : ViewModel() {
    /**
     * Falls back to 0 when the saved state holds no "appWidgetId" entry.
     */
    val appWidgetId: AppWidgetId = AppWidgetId(savedStateHandle.get<Int>("appWidgetId") ?: 0)

    /**
     * Starts with all three ids null, meaning no outcome yet; init sets one of them.
     */
    private val state: MutableStateFlow<ConfigureWidgetState> = MutableStateFlow(
        ConfigureWidgetState(null, null, null),
    )
    val uiState: StateFlow<ConfigureWidgetState> = state.asStateFlow()

    init {
        viewModelScope.launch {
            val isConfigured =
                widgetConfigurationService.getSettings(appWidgetId).iaActive.source.flow.first()
            if (isConfigured) {
                // Timber.tag applies only to the next log call on this thread, so it is repeated
                // before each log.
                Timber.tag("ConfigureWidgetActivityViewModel:")
                Timber.d("AppWidgetId=${appWidgetId.value} has active configuration")
                state.update { it.copy(activeId = appWidgetId) }
            } else {
                // Counts active configurations by suspending on each entry's flag in turn; flags
                // true, false, true give 2.
                val initializedConfigsSize = configurationsList
                    .getConfigurations()
                    .fold(0) { acc, entry ->
                        if (entry.iaActive.source.flow.first()) {
                            // If element fulfills predicate, increase accumulator.
                            // If count is equal to Int.MAX_VALUE, throw exception as this should never
                            // happen.
                            if (acc == Int.MAX_VALUE) throw ArithmeticException("Count overflow has happened.")
                            acc + 1
                        } else {
                            acc
                        }
                    }

                when (initializedConfigsSize) {
                    0 -> {
                        // init default config in background, not visible to user
                        Timber.tag("ConfigureWidgetActivityViewModel:")
                        Timber.d("Silent default config initialisation for appWidgetId=${appWidgetId.value}")
                        // Runs the task before saving, so the save reads whatever configuration 0
                        // holds after the task.
                        appInitService.task()
                        saveSelectedConfig(ConfigId(0))
                        state.update { it.copy(configuredId = appWidgetId) }
                    }

                    1 -> {
                        // silently use single initialized config
                        val configured = configurationsList
                            .getConfigurations()
                            .indexOfFirst {
                                it.iaActive.source.flow.first()
                            }

                        saveSelectedConfig(ConfigId(configured))
                        state.update { it.copy(configuredId = appWidgetId) }
                    }

                    else -> {
                        // more than one initialized config: the user selects one for the widget
                        state.update { it.copy(selectionId = appWidgetId) }
                    }
                }
            }
        }
    }

    /** The widget's own editor, over the launcher: the widget id and no config id, so it edits the widget's copy. */
    fun createEditorIntent(): Intent =
        Intent((editorHelperService.get() as EditorHelperService).context, EditorTabbedTranslucentBackgroundActivity::class.java)
            .putExtra("extra_editor_tabbed_app_widget_id", appWidgetId)

    /**
     * Handles the case where the user picks one of several configurations. configuredId is set
     * even when the save fails, because saveSelectedConfig only logs failures.
     */
    fun saveConfig(configId: ConfigId) {
        viewModelScope.launch {
            saveSelectedConfig(configId)
            state.update { it.copy(configuredId = appWidgetId) }
        }
    }

    /**
     * Uses configId.value as an index into the configuration list and hands that entry's current
     * value to saveAndRefresh. Any exception, such as an out-of-range index, is caught by
     * runCatching and logged, so callers carry on as if the save succeeded.
     */
    private suspend fun saveSelectedConfig(configId: ConfigId) {
        Timber.tag("ConfigureWidgetActivityViewModel:")
        Timber.d("Saving selected configId=${configId.value} for appWidgetId=${appWidgetId.value} ...")
        runCatching {
            val widgetManager = configurationsList.getConfigurations()[configId.value].configurationFlow.first()
            widgetConfigurationService.saveAndRefresh(appWidgetId, widgetManager)
        }.onFailure { e ->
            Timber.tag("ConfigureWidgetActivityViewModel:")
            Timber.e(e, "Saving selected configId=${configId.value} for appWidgetId=${appWidgetId.value} failed!")
        }.onSuccess {
            Timber.tag("ConfigureWidgetActivityViewModel:")
            Timber.d("Selected configId=${configId.value} for appWidgetId=${appWidgetId.value} saved")
        }
    }
}
