package splashcompat

import android.app.Activity
import androidx.core.splashscreen.SplashScreen

/**
 * Adapter: androidx core-splashscreen's SplashScreen for the activity (its API 31+ path):
 * install() = installSplashScreen, setListener = setOnExitAnimationListener.
 */
open class SplashScreenApi31(private val activity: Activity) {
    private var splashScreen: SplashScreen? = null

    fun install() {
        splashScreen = SplashScreen.installSplashScreen(activity)
    }

    fun setListener(listener: SplashScreen.OnExitAnimationListener) {
        splashScreen?.setOnExitAnimationListener(listener)
    }
}
