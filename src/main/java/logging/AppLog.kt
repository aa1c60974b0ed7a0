package logging

import app.resources4.AppLogger

/** Adapter: the app's logger (Timber) as the widget configuration activity reaches it. */
object AppLog {
    /**
     * A plain static field, so Java callers read AppLog.logger without a getter.
     */
    @JvmField
    val logger = AppLogger(0)
}
