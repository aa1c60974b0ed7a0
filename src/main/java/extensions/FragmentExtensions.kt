package extensions

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.flow.Flow
import util.viewClicks

/** Emits Unit on each click of this view while collected. */
fun View.clicks(): Flow<Unit> = viewClicks(this)

/**
 * A view binding of this fragment's view, made by [bind] on first use after each view creation;
 * a new view gets a new binding.
 */
fun <T : Any> Fragment.viewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T> =
    object : ReadOnlyProperty<Fragment, T> {
        // The view the cached binding was made for. It is compared by identity, so a recreated
        // view gets a new binding.
        private var boundView: View? = null
        private var binding: T? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
            // requireView throws when the fragment has no view, so the binding can only be read
            // between view creation and destruction.
            val view = thisRef.requireView()
            val current = binding
            if (current != null && boundView === view) return current
            return bind(view).also {
                boundView = view
                binding = it
            }
        }
    }

/** Calls [onResult] with each fragment result set under [requestKey]. */
fun Fragment.listenForResult(requestKey: String, onResult: (Bundle) -> Unit) {
    // Uses the fragment-ktx extension, so this fragment is the lifecycle owner of the listener.
    setFragmentResultListener(requestKey) { _, bundle -> onResult(bundle) }
}

/** Navigates with [directions] when there are any; null does nothing. */
fun Fragment.navigateSafely(directions: NavDirections?) {
    if (directions != null) findNavController().navigate(directions)
}
