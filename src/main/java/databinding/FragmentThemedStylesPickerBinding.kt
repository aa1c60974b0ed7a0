package databinding

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import viewbinding.ViewBinding
import com.google.android.material.appbar.MaterialToolbar

/** The views of fragment_themed_styles_picker: the list of styles under a toolbar. */
class FragmentThemedStylesPickerBinding(
    private val root: LinearLayout,
    @JvmField val themedStylesRecyclerView: RecyclerView,
    @JvmField val themedStylesToolbar: MaterialToolbar,
) : ViewBinding {
    /**
     * The root stays private and is reached only through getRoot, typed as View.
     */
    fun getRoot(): View = root
}
