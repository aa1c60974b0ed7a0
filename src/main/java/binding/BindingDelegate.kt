package binding

import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty

/** The view binding of a fragment's view, made on first use after each view creation. */
interface BindingDelegate<T : Any> : ReadOnlyProperty<Fragment, T>
