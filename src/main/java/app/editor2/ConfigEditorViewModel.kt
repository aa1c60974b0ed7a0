/*
 * Reads two required navigation arguments from the saved state and pairs them into editor data
 * when the view model is built. It exposes one editor state flow under three properties. Saving
 * picks a sort ID, stores the snapshot through the repository, and then marks app initialisation
 * as done.
 */
package app.editor2

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.base.isValid
import app.configuration.AppConfiguration
import app.configuration.impl.AppConfigurationImpl
import app.editor2.data.EditorData
import app.editor2.model.EditorState
import app.helper.ScopedProvider
import app.timezone2.ConfigurationRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.io.Serializable
import sk.quarofen.worldclock.config.data.ThemedStyles
import sk.quarofen.worldclock.config.data.TimezoneUserData
import sk.quarofen.worldclock.store.data.ConfigurationSnapshot

/**
 * saveSnapshot casts appConfiguration to AppConfigurationImpl, so saving throws ClassCastException
 * if any other AppConfiguration type is passed in.
 */
class ConfigEditorViewModel(
    savedStateHandle: SavedStateHandle,
    private val appConfiguration: AppConfiguration,
    private val configurationActionService: ConfigurationRepository,
    @JvmField val editorHelperService: ScopedProvider,
) : ViewModel() {

    /**
     * Public so EditorStateUpdater can set navigateToMain directly; observers read the read-only state
     * view.
     */
    val _state = MutableStateFlow(EditorState())
    /**
     * This wraps the same flow, so updates made through _state or uiState show up here.
     */
    val state: StateFlow<EditorState> = _state.asStateFlow()

    /** The state as the themed-styles picker (DorteRenEffect) updates it. */
    @JvmField
    val uiState = _state

    val editorData: EditorData

    // Navigation arguments
    init {
        // Checking the key first separates a missing argument from one stored as null, which the
        // get below reports with its own message.
        if (!savedStateHandle.contains("argThemedStyles")) {
            throw IllegalArgumentException("Required argument \"argThemedStyles\" is missing and does not have an android:defaultValue")
        }
        if (!Parcelable::class.java.isAssignableFrom(ThemedStyles::class.java) &&
            !Serializable::class.java.isAssignableFrom(ThemedStyles::class.java)
        ) {
            throw UnsupportedOperationException(ThemedStyles::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        val styles = savedStateHandle.get<ThemedStyles>("argThemedStyles")
            ?: throw IllegalArgumentException("Argument \"argThemedStyles\" is marked as non-null but was passed a null value")
        if (!savedStateHandle.contains("argTimeZoneUserData")) {
            throw IllegalArgumentException("Required argument \"argTimeZoneUserData\" is missing and does not have an android:defaultValue")
        }
        if (!Parcelable::class.java.isAssignableFrom(TimezoneUserData::class.java) &&
            !Serializable::class.java.isAssignableFrom(TimezoneUserData::class.java)
        ) {
            throw UnsupportedOperationException(TimezoneUserData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        val data = savedStateHandle.get<TimezoneUserData>("argTimeZoneUserData")
            ?: throw IllegalArgumentException("Argument \"argTimeZoneUserData\" is marked as non-null but was passed a null value")
        // This line is reached only when both arguments are present and non-null; otherwise the
        // constructor throws and no view model exists.
        editorData = EditorData(styles, data)
    }

    /**
     * Returns whatever the repository save returns, because also passes its receiver through
     * unchanged.
     */
    suspend fun saveSnapshot(
        snapshot: ConfigurationSnapshot,
    ) = run {

        // An invalid configId marks a new config, which takes the current epoch milliseconds, so a
        // config created later gets a sort ID at least as large as an earlier one.
        val sortId = when {
            // New config - use current time as sort ID
            !snapshot.configId.isValid() -> System.currentTimeMillis()

            // Existing config - keep its sort ID
            else -> snapshot.sortId
        }

        // The flag is set only after the repository save returns; if saving throws, appInitDone
        // keeps its previous value.
        configurationActionService
            .saveSnapshot(sortId, snapshot)
            .also {
                (appConfiguration as AppConfigurationImpl).appInitDone.set(true)
            }
    }
}
