package app.work

import android.app.Activity
import androidx.core.splashscreen.SplashScreen
import androidx.core.splashscreen.SplashScreenViewProvider

/** The main activity's splash exit: the splash view is removed as soon as the app is drawn. */
class ResultLauncher(private val activity: Activity) : SplashScreen.OnExitAnimationListener {
    override fun onSplashScreenExit(splashScreenViewProvider: SplashScreenViewProvider) {
        // With an exit listener set, the splash stays until remove is called; calling it at once
        // ends the splash without animation.
        splashScreenViewProvider.remove()
    }
}
