package logging

import android.util.Log

/**
 * The app's logger as its billing code calls it: a one-shot tag (Timber style), then a message,
 * written to android.util.Log.
 */
object Logger {
    /**
     * Kept per thread, so a tag set on one thread never labels another thread's message.
     */
    private val pendingTag = ThreadLocal<String?>()

    @JvmStatic
    fun tag(tag: String): Logger {
        pendingTag.set(tag)
        return this
    }

    @JvmStatic
    fun debug(message: String) {
        Log.d(takeTag(), message)
    }

    @JvmStatic
    fun log(message: String) {
        Log.i(takeTag(), message)
    }

    @JvmStatic
    fun warn(message: String) {
        Log.w(takeTag(), message)
    }

    @JvmStatic
    fun error(message: String) {
        Log.e(takeTag(), message)
    }

    @JvmStatic
    fun error(throwable: Throwable, message: String) {
        Log.e(takeTag(), message, throwable)
    }

    /** A product-details answer without any product. */
    @JvmStatic
    fun logNoProducts() {
        Log.e(takeTag(), "onProductDetailsResponse: no product details found for the requested products")
    }

    /**
     * The tag is removed after one use, so a message without a preceding tag() is logged with a
     * null tag.
     */
    private fun takeTag(): String? = pendingTag.get().also { pendingTag.remove() }
}
