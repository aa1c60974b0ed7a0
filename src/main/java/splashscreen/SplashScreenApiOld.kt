package splashscreen

import android.app.Activity

/** Adapter: the same androidx SplashScreen for activities below API 31. */
class SplashScreenApiOld(activity: Activity) : splashcompat.SplashScreenApi31(activity)
