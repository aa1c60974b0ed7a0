package pickermodel

import android.util.Size
import app.config.ActiveConfigurationsRepository
import app.config.state.ConfigStateHolder
import app.mirazo.Loading
import app.mirazo.Success
import app.preview2.ConfigurationPicker
import app.viewstate.ScreenState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

/**
 * The configuration picker's view model: loading, then the clocks in use with the size their
 * previews are drawn at ([previewSizeFlow], set once the list is laid out).
 */
class ConfigurationPickerViewModel(
    private val activeConfigurationsRepository: ActiveConfigurationsRepository,
) : ConfigStateHolder(ScreenState(Loading)) {
    /**
     * Starts at 0x0 so a state is emitted before layout. Setting the measured size re-emits the
     * same snapshots with the new size.
     */
    @JvmField
    val previewSizeFlow = MutableStateFlow(Size(0, 0))

    /**
     * combine waits for a value from both flows, then emits again whenever either one changes.
     */
    override fun getState(): Flow<ScreenState> =
        combine(activeConfigurationsRepository.getActiveConfigurations(), previewSizeFlow) { snapshots, size ->
            ScreenState(Success(ConfigurationPicker(snapshots, size)))
        }
}
