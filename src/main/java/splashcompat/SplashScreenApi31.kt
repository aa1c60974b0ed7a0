package splashcompat

import android.app.Activity
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen

/**
 * Adapter: androidx core-splashscreen's SplashScreen for the activity (its API 31+ path):
 * install() = installSplashScreen, setListener = setOnExitAnimationListener.
 */
open class SplashScreenApi31(private val activity: Activity) {
    private var splashScreen: SplashScreen? = null

    fun install() {
        // Must run before setListener, or the listener is dropped by the null-safe call below.
        splashScreen = activity.installSplashScreen()
    }

    fun setListener(listener: SplashScreen.OnExitAnimationListener) {
        // Does nothing if install has not run yet.
        splashScreen?.setOnExitAnimationListener(listener)
    }
}
