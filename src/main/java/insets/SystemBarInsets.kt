package insets

import android.view.View
import androidx.fragment.app.Fragment
import dev.chrisbanes.insetter.applyInsetter

/** Pads the view given by [view] (the screen's toolbar) by the status bar inset. */
fun Fragment.applySystemBarInsets(view: () -> View) {
    // view is called once, right here, so the view must already exist.
    view().applyInsetter {
        type(statusBars = true) {
            padding()
        }
    }
}
