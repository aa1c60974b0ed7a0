package logging

import app.resources4.AppLogger

/** Adapter: the app's logger (Timber) as the snapshot's logging reaches it. */
object LogHolder {
    @JvmField
    val tree = AppLogger(0)
}
