package binding

import android.view.View
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import extensions.viewBinding

/** A [BindingDelegate] made by [bind] from the fragment's view (see extensions.viewBinding). */
class FragmentBindingDelegate<T : Any>(fragment: Fragment, bind: (View) -> T) :
    BindingDelegate<T>, ReadOnlyProperty<Fragment, T> by fragment.viewBinding(bind)
