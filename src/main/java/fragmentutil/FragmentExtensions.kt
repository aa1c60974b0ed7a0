package fragmentutil

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import s0.t_2
import extensions.navigateSafely

/** Fragment helpers under the names the editor tabs call. */
object FragmentExtensions {
    /** The view binding of [fragment]'s view, made by [bind] on first use after each view creation. */
    @JvmStatic
    fun viewBinding(fragment: Fragment, bind: Function1<View, *>): J2.e_2 = J2.e_2(fragment, bind)

    /** Registers the activity-result launcher whose results go to [callback]. */
    @JvmStatic
    fun registerLauncher(fragment: Fragment, callback: ActivityResultCallback<ActivityResult>): t_2 =
        t_2(fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult(), callback))

    /** Calls [listener] with the value of each fragment result set under [requestKey] (the value is stored under the key). */
    @JvmStatic
    fun setResultListener(fragment: Fragment, requestKey: String, listener: Function1<Any?, *>) {
        // The fragment is the lifecycle owner, so results are delivered only once it is at least
        // STARTED, and the listener is dropped when it is destroyed. Registering again under the
        // same key replaces the earlier listener. The value is read under the key it was delivered
        // with.
        fragment.parentFragmentManager.setFragmentResultListener(requestKey, fragment) { key, bundle ->
            @Suppress("DEPRECATION")
            listener.invoke(bundle.get(key))
        }
    }

    /** Navigates with [directions] when there are any; null does nothing. */
    @JvmStatic
    fun navigate(fragment: Fragment, directions: NavDirections?) = fragment.navigateSafely(directions)
}
