package util

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import binding.BindingDelegate
import binding.FragmentBindingDelegate
import extensions.navigateSafely

/** Fragment helpers under the names the appearance tab and the time zone chooser call. */
object FragmentViewBindings {
    /** The view binding of [fragment]'s view, made by [bind] on first use after each view creation. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun viewBinding(fragment: Fragment, bind: Function1<*, *>): BindingDelegate<Any> =
        FragmentBindingDelegate(fragment, bind as Function1<View, Any>)

    /**
     * mode decides the locking: SYNCHRONIZED runs the initializer once across threads, NONE uses
     * no lock.
     */
    @JvmStatic
    fun <T> lazy(mode: LazyThreadSafetyMode, initializer: Function0<T>): Lazy<T> = kotlin.lazy(mode, initializer)

    /** Navigates with [directions] when there are any; null does nothing. */
    @JvmStatic
    fun navigate(fragment: Fragment, directions: NavDirections?) = fragment.navigateSafely(directions)

    /** Calls [listener] with the value of each fragment result set under [requestKey] (the value is stored under the key). */
    @JvmStatic
    fun setFragmentResultListener(fragment: Fragment, requestKey: String, listener: Function1<Any?, *>) {
        // The listener is registered on the parent manager with this fragment as owner. Results
        // arrive only while it is at least STARTED, and the listener is removed when the fragment
        // is destroyed.
        fragment.parentFragmentManager.setFragmentResultListener(requestKey, fragment) { key, bundle ->
            @Suppress("DEPRECATION")
            listener.invoke(bundle.get(key))
        }
    }
}
