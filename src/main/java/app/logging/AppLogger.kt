package app.logging

import timber.log.Timber

/** Adapter: the app's logger (Timber); setTag sets the tag of the next message, log writes at debug level. */
object AppLogger {
    @JvmStatic
    fun setTag(tag: String) {
        // The tag is thread-local and cleared after the next log call.
        Timber.tag(tag)
    }

    @JvmStatic
    fun log(message: String) {
        Timber.d(message)
    }
}
