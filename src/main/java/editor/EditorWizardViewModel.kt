package editor

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import app.config.AppConfiguration
import app.preview.WizardPreviewBase
import app.timezone2.ConfigurationRepository
import di.ScopedProvider
import editorstate.ConfigState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import sk.quarofen.worldclock.store.data.ConfigurationSnapshot
import util.isInRange
import widget.BackgroundType

class EditorWizardViewModel(
    savedStateHandle: SavedStateHandle,
    private val context: Context,
    private val appConfiguration: AppConfiguration,
    private val configurationActionService: ScopedProvider
) : WizardPreviewBase(context) {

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
    override val state
        get() = combine(snapshotState, previewSize) { snapshot, size ->
            createPreviewState(
                snapshot.themeId, snapshot.backgroundType, snapshot.primaryColor, snapshot.secondaryColor, size
            )
        }

    // Keeps the stored sort id only for a config id in range, otherwise uses the current time
    internal suspend fun persistSortId(conf: ConfigurationSnapshot) =
        (configurationActionService.get() as ConfigurationRepository)
            .persistConfigSortIdAndGet(
                conf.sortId.takeIf { conf.configId.isInRange() } ?: System.currentTimeMillis(),
                conf
            ).also {
                // Marks app init done only after the sort id is persisted; a throwing persist
                // leaves it unset.
                appConfiguration.appInitDone.set(true)
            }

    /**
     * Changes only the background type; other snapshot fields keep their current values.
     */
    fun updateSnapshot(backgroundType: BackgroundType) {
        snapshotState.update {
            it.copy(backgroundType = backgroundType)
        }
    }

}
