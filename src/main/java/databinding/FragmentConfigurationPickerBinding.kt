package databinding

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import viewbinding.ViewBinding
import com.google.android.material.progressindicator.CircularProgressIndicator

/**
 * The views of fragment_configuration_picker: a progress indicator and the list of clock
 * previews (the callers name the list configurationPickerRecyclerView, recyclerView and preview).
 */
class FragmentConfigurationPickerBinding(
    @JvmField val root: FrameLayout,
    @JvmField val configurationPickerProgressIndicator: CircularProgressIndicator,
    @JvmField val configurationPickerRecyclerView: RecyclerView,
) : ViewBinding {
    /**
     * Both aliases are set once from the constructor argument. They always point at the
     * configurationPickerRecyclerView list.
     */
    @JvmField val recyclerView: RecyclerView = configurationPickerRecyclerView
    @JvmField val preview: RecyclerView = configurationPickerRecyclerView

}
