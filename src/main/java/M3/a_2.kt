/*
 * Static entry points for Java callers: n returns a Kotlin lazy built from the mode's real() value
 * and the initializer, and x hands the fragment and the bind function to J2.e_2.
 */
package M3

import android.view.View
import androidx.fragment.app.Fragment
import o5.d_2

/**
 * Adapter: R8-merged statics: n(mode, initializer) = kotlin lazy(mode, initializer); x(fragment,
 * bind) = the fragment's view-binding delegate (J2.e_2).
 */
object a_2 {
    @JvmStatic
    fun <T> n(mode: d_2, initializer: () -> T): Lazy<T> = object : Lazy<T> by lazy(mode.real(), initializer) {}

    @JvmStatic
    fun x(fragment: Fragment, bind: (View) -> Any?): J2.e_2 = J2.e_2(fragment, bind)
}
