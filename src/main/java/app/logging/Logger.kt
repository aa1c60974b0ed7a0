package app.logging

import timber.log.Timber

/** Adapter: Timber's logger under the names the code calls. */
object Logger {
    /**
     * Returns this object itself, for callers that expect an instance getter.
     */
    @JvmStatic
    val default: Logger
        get() = this

    @JvmStatic
    fun tag(tag: String) {
        Timber.tag(tag)
    }

    /**
     * Sets the tag only, like tag; it writes no message.
     */
    @JvmStatic
    fun log(tag: String) {
        Timber.tag(tag)
    }

    @JvmStatic
    fun debug(message: String) = Timber.d(message)

    @JvmStatic
    fun error(t: Throwable, message: String) = Timber.e(t, message)
}
