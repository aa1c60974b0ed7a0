package editor

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import app.config.AppConfiguration
import app.preview.WizardPreviewBase
import app.timezone2.ConfigurationRepository
import di.ScopedProvider
import editorstate.ConfigState
import app.editor.model.FragmentComponent
import app.settings.sync.PreviewStateBuilder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import sk.quarofen.worldclock.base.data.TimeZoneInfo
import sk.quarofen.worldclock.store.data.ConfigurationSnapshot
import util.isInRange
import widget.BackgroundType

class EditorWizardViewModel(
    savedStateHandle: SavedStateHandle,
    private val context: Context,
    private val appConfiguration: AppConfiguration,
    private val configurationActionService: ScopedProvider
) : WizardPreviewBase(context) {

    @JvmField
    internal val configState = MutableStateFlow(ConfigState(false))
    val configFlow = configState.asStateFlow()

    /**
     * Throws at construction if the saved state lacks the snapshot, so the wizard cannot open
     * without one.
     */
    internal val snapshotState =
        MutableStateFlow(requireNotNull(savedStateHandle.get<ConfigurationSnapshot>("extra_editor_wizard_conf_snapshot")))

    /**
     * Re-emits a preview state whenever either the snapshot or the preview size changes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getState(): Flow<*> =
        combine(snapshotState, previewSize as Flow<Any?>, PreviewStateBuilder(3, null, 1) as suspend (Any?, Any?) -> Any?)

    // Keeps the stored sort id only for a config id in range, otherwise uses the current time
    internal suspend fun persistSortId(conf: ConfigurationSnapshot) =
        (configurationActionService.get() as ConfigurationRepository)
            .saveSnapshot(
                conf.sortId.takeIf { conf.configId.isInRange() } ?: System.currentTimeMillis(),
                conf
            ).also {
                // Marks app init done only after the sort id is persisted; a throwing persist
                // leaves it unset.
                appConfiguration.appInitDone.set(true)
            }

    /** The edited snapshot as the step fragments name it (= snapshotState). */
    internal val editedConfiguration get() = snapshotState
    internal val configuration get() = snapshotState
    internal val configurationState get() = snapshotState

    /** The state shown (snapshot and preview size), or null before the first one. */
    fun currentState(): FragmentComponent? = configValue as FragmentComponent?

    /** The zone picked in the time zone search, with its name and place. */
    fun onTimeZonePicked(timeZoneInfo: TimeZoneInfo) {
        snapshotState.update {
            it.copy(
                timeZoneId = timeZoneInfo.timeZoneId, timeZoneName = timeZoneInfo.timeZoneName,
                latitude = timeZoneInfo.lat ?: 0f, longitude = timeZoneInfo.lng ?: 0f,
            )
        }
    }

    /**
     * Changes only the background type; other snapshot fields keep their current values.
     */
    fun setBackgroundType(backgroundType: BackgroundType) {
        snapshotState.update {
            it.copy(backgroundType = backgroundType)
        }
    }

}
