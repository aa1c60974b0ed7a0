/*
 * Holds the config editor's state. It reads the required TimezoneUserData argument from the saved
 * state, keeps a mutable editor ui state flow, and derives the screen state from the active
 * configurations. Saving goes through saveAndActivate, which stores a snapshot and then marks app
 * init as done.
 */
package app.config2

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import app.appconfig.AppConfiguration
import app.config.ActiveConfigurationsRepository
import app.config.state.ConfigStateHolder
import app.config2.args.EditorArgs
import app.config2.model.EditorUiState
import app.config2.screen.ConfigScreenState
import app.configid.isValid
import app.editor.EditorHelperService
import app.mirazo.InitialState
import app.timezone2.ConfigurationRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.mapLatest
import java.io.Serializable
import sk.quarofen.worldclock.base.data.ConfigId
import sk.quarofen.worldclock.config.data.TimezoneUserData
import sk.quarofen.worldclock.store.data.ConfigurationSnapshot

class ConfigEditorViewModel(
    savedStateHandle: SavedStateHandle,
    private val appConfiguration: AppConfiguration,
    private val activeConfigurationsRepository: ActiveConfigurationsRepository,
    private val configurationActionService: ConfigurationRepository,
    @JvmField val editorHelperService: EditorHelperService,
) : ConfigStateHolder(ConfigScreenState(InitialState)) {

    /**
     * This is read once at construction, so a missing or null argument makes construction itself
     * throw.
     */
    @JvmField val timezoneData: EditorArgs = run {
        if (!savedStateHandle.contains("argTimeZoneUserData")) {
            throw IllegalArgumentException("Required argument \"argTimeZoneUserData\" is missing and does not have an android:defaultValue")
        }
        // Throws unless TimezoneUserData implements Parcelable or Serializable.
        if (!Parcelable::class.java.isAssignableFrom(TimezoneUserData::class.java) &&
            !Serializable::class.java.isAssignableFrom(TimezoneUserData::class.java)
        ) {
            throw UnsupportedOperationException(
                TimezoneUserData::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // A stored null is rejected here rather than passed on to EditorArgs.
        val data = savedStateHandle.get<TimezoneUserData>("argTimeZoneUserData")
            ?: throw IllegalArgumentException("Argument \"argTimeZoneUserData\" is marked as non-null but was passed a null value")
        EditorArgs(data)
    }

    internal val _uiState = MutableStateFlow<EditorUiState>(EditorUiState())
    /**
     * Read-only view of the same flow that mutableUiState exposes for writing.
     */
    val uiState = _uiState.asStateFlow()

    /** The ui state as the Java callers name it. */
    @JvmField
    val mutableUiState: MutableStateFlow<EditorUiState> = _uiState

    /** The theme groups once loaded (null while loading). */
    fun currentUiState(): Any? = getConfigValue()

    fun getTimezoneData(): EditorArgs = timezoneData

    /**
     * Returns the id from saveSnapshot. For example, a valid id with sortId 5 saves with 5, while
     * an invalid id saves with the current millis.
     */
    internal suspend fun saveAndActivate(snapshot: ConfigurationSnapshot): ConfigId {
        // Existing configurations keep their sort id, new ones are sorted by creation time
        val sortId: Long? = snapshot.sortId.takeIf { snapshot.configId.isValid() }
        val now = System.currentTimeMillis()
        val configId = configurationActionService.saveSnapshot(sortId ?: now, snapshot)
        // Set only after saveSnapshot returns; if that call throws, the flag stays unchanged.
        appConfiguration.appInitDone.set(true)
        return configId
    }

    /**
     * Each list of active configurations is passed to SnapshotBuilderCoroutine, and mapLatest
     * cancels that call if a newer list arrives first.
     */
    override fun getState(): Flow<ConfigScreenState> =
        activeConfigurationsRepository.getActiveConfigurations()
            .mapLatest { configurations ->
                @Suppress("UNCHECKED_CAST") (SnapshotBuilderCoroutine(this@ConfigEditorViewModel, null) as suspend (List<ConfigurationSnapshot>) -> ConfigScreenState)(configurations)
            }
}
