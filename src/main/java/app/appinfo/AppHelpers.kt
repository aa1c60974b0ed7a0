package app.appinfo

import android.content.Context
import android.content.res.ColorStateList
import com.google.android.material.button.MaterialButton

/**
 * The app's helpers that were compiled into RoomColorUtils, moved here as they were: the rest of
 * that class is library code that stays out of the build.
 */
abstract class AppHelpers {

    /**
     * One cache is shared by all callers; a different application context replaces the cached
     * value.
     */
    companion object {
        /** Cached instant app state, valid for [appContext]. */
        @JvmField
        var cachedInstantApp: Boolean? = null
        @JvmField
        var appContext: Context? = null

        /**
         * Gets the instant app status.
         * @return true if the current process is an instant app.
         */
        @JvmStatic
        @Synchronized
        fun Context.isInstantApp2(): Boolean {
            // The cache is keyed on the application context, not the caller's, so every activity
            // of the app shares one entry.
            val appContext = applicationContext
            // Reuse the cached result while the application context is unchanged.
            if (Companion.appContext == null || cachedInstantApp == null || Companion.appContext !== appContext) {
                // Cleared first so that if the package manager call throws, no stale value is kept
                // for the new context.
                cachedInstantApp = null
                // PackageManager.isInstantApp needs API 26.
                cachedInstantApp = appContext.packageManager.isInstantApp
                // The context is stored only after the result, so if the call throws, the next
                // call retries.
                Companion.appContext = appContext
            }
            // Never null here: either the cache was valid or it was just assigned.
            return cachedInstantApp!!
        }

        @JvmStatic
        fun MaterialButton.setButtonTint(colorAccent: Int) {
            // Enabled and disabled states get the same colour, so disabling the button does not
            // change its tint.
            val sampleColor = intArrayOf(colorAccent, colorAccent)

            // The first matching state set wins; the negated id matches the disabled state.
            backgroundTintList = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_enabled),
                    intArrayOf(-android.R.attr.state_enabled),
                ), sampleColor
            )
        }

        @JvmStatic
        fun isValueInRange(value: Int): Boolean {
            // Both ends are inclusive: C and D themselves count as in range.
            val validRange = K6.a_2.a
            return value in validRange.C..validRange.D
        }
    }
}
