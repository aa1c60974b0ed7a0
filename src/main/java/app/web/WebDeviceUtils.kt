/*
 * Groups static helpers with an abstract interpolation contract. The companion parses a charset
 * from alternating name/value pairs and encodes durations into a Long whose low bit marks
 * nanoseconds (0) or milliseconds (1). It also gets a CookieManager or a WebView provider factory,
 * formats device details, and looks up cursor columns with a backtick retry. `createInterpolator`
 * is the only factory for instances: it picks one of three subclasses by method number and fills
 * in their knot and value arrays. Instances answer values and slopes at a position and expose
 * their knots, and can report the device network type.
 */
package app.web

import A.c_2
import A.j
import B0.s_2
import Y5.u_2
import app.appinfo.RoomColorUtils
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.drawable.Drawable
import android.os.Build
import android.telephony.TelephonyManager
import android.webkit.CookieManager
import androidx.fragment.app.FragmentActivity
import d.v_2
import o1.e_2
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.nio.charset.Charset
import kotlin.reflect.KClass

abstract class WebDeviceUtils {
    companion object {
        const val FLAG_PRIMARY = 0
        const val FLAG_SECONDARY = 0
        const val FLAG_TERTIARY = 0

        /**
         * Wraps `l` in a new `s_2` and registers it with `a` for `owner`. The same handler
         * instance is returned, so the caller holds exactly what was registered.
         */
        @JvmStatic
        fun v_2.attachCallback(
            owner: H6.a_2,
            l: Function1<*, *>
        ): s_2 {
            val handler = s_2(l)
            this.a(owner, handler)
            return handler
        }

        /**
         * `d` is read as alternating names and values, and the first name equal to "charset",
         * ignoring case, wins. For ["type","x","CharSet","ISO-8859-1"] the result is ISO-8859-1; a
         * null receiver or no match gives UTF-8.
         */
        @JvmStatic
        fun u_2?.parseCharset(): Charset {
            this?.let {
                var charsetName: String? = null
                for (index in it.d.indices step 2) {
                    if (it.d[index].equals("charset", ignoreCase = true)) {
                        charsetName = it.d[index + 1]
                        break
                    }
                }
                if (charsetName != null) {
                    // Both illegal and unsupported charset names throw subclasses of
                    // `IllegalArgumentException`, so both are caught here.
                    try {
                        return Charset.forName(charsetName)
                    } catch (e: IllegalArgumentException) {
                        // An unsupported charset falls back to the default, just as if charset is missing.
                    }
                }
            }
            return Charsets.UTF_8
        }

        /**
         * The message is formatted with `String.format` only when the condition fails; "size %d"
         * with 3 gives "size 3".
         */
        @JvmStatic
        inline fun requireState(condition: Boolean, message: String, vararg args: Any?) {
            if (!condition) {
                throw IllegalStateException(message.format(*args))
            }
        }

        /**
         * Null sorts before any value. Two nulls, or the same reference, compare as 0, so "a"
         * compareNullable null is 1 and null compareNullable "a" is -1.
         */
        @JvmStatic
        infix fun <T : Comparable<T>> T?.compareNullable(other: T?): Int {
            if (this === other) return 0
            if (this == null) return -1
            if (other == null) return 1
            return compareTo(other)
        }

        /** Encodes a millisecond value as a raw duration. */
        @JvmStatic
        fun durationOfMillis(millis: Long): Long = (millis shl 1) + 1

        /** Encodes [value] in [unit] as a raw duration. */
        @JvmStatic
        fun intToDuration(value: Int, unit: M5.c_2): Long {
            // Relies on unit ordering: for units up to seconds, even the largest Int (about 2.1e9
            // seconds, or 2.1e18 ns) fits in nanoseconds, so it is stored with low bit 0. Larger
            // units take the range-checked path.
            if (unit <= M5.c_2.SECONDS) {
                return RoomColorUtils.convertDuration(value.toLong(), unit, M5.c_2.NANOSECONDS) shl 1
            }
            return longToDuration(value.toLong(), unit)
        }

        /** Encodes [value] in [unit] as a raw duration, in milliseconds when nanoseconds would overflow. */
        @JvmStatic
        fun longToDuration(value: Long, unit: M5.c_2): Long {
            // largest nanosecond value that is stored as nanoseconds
            val maxInUnit = RoomColorUtils.convertDuration(4611686018426999999L, M5.c_2.NANOSECONDS, unit)
            // Values whose nanosecond form stays within the limit are stored as nanoseconds: 1
            // second becomes 1e9 ns, which is 2e9 raw.
            if (value in -maxInUnit..maxInUnit) {
                return RoomColorUtils.convertDuration(value, unit, M5.c_2.NANOSECONDS) shl 1
            }
            // Outside that range, the value is converted to milliseconds and passed through
            // `s6.b_2.h` before being encoded with the millisecond bit.
            return durationOfMillis(s6.b_2.h(M5.c_2.MILLISECONDS.C.convert(value, unit.C)))
        }

        /** Returns the default [CookieManager], or `null` for the root and system users or when it cannot be obtained. */
        @JvmStatic
        fun getCookieManager(): CookieManager? {
            // The services object is read before the uid check, so it is fetched even when the
            // user is skipped.
            val services = c2.k_2.C
            val myUid = android.os.Process.myUid()
            // Uids 0 and 1000 are Android's root and system users.
            return if (myUid != 0 && myUid != 1000) {
                // Any throwable from `getInstance` is logged, reported under the
                // "ApiLevelUtil.getCookieManager" key, and turned into null.
                try {
                    CookieManager.getInstance()
                } catch (ex: Throwable) {
                    h2.i_2.f("Failed to obtain CookieManager.", ex)
                    services.h.g("ApiLevelUtil.getCookieManager", ex)
                    null
                }
            } else {
                null
            }
        }

        /** Calls the `SupportLibReflectionUtil.createWebViewProviderFactory` method.  */
        @JvmStatic
        @Throws(ClassNotFoundException::class, NoSuchMethodException::class, IllegalAccessException::class, InvocationTargetException::class)
        fun getWebViewProviderFactory(): InvocationHandler {
            // The class is loaded through `e_2.b()` with initialize false, so its static
            // initializer does not run at lookup.
            val supportLibReflectionUtilClass =
                Class.forName("org.chromium.support_lib_glue.SupportLibReflectionUtil", false, e_2.b())
            val createWebViewProviderFactory = supportLibReflectionUtilClass.getDeclaredMethod("createWebViewProviderFactory")
            // Invoked with a null receiver because the method is static. A result that is not an
            // `InvocationHandler` fails the cast.
            return createWebViewProviderFactory.invoke(null) as InvocationHandler
        }

        @JvmStatic
        fun createInterpolator(method: Int, t: DoubleArray, y: Array<DoubleArray>): WebDeviceUtils {
            var method = method

            // A single point always uses the constant fit.
            if (t.size == 1) {
                method = 2
            }

            // 0 builds a `j`, 2 builds a `c_2` from only the first knot and its values, and any
            // other number builds an `A.i_2` over all knots.
            when (method) {
                0 -> {
                    return `j`(t, y)
                }

                2 -> {
                    val t1 = t[0]
                    val y1 = y[0]
                    val spline = c_2()
                    spline.d = t1
                    spline.e = y1
                    return spline
                }

                else -> {
                    // `f` gets one slot per value dimension, which is the length of the first row
                    // of `y`. `d` and `e` share the caller's arrays rather than copies.
                    val linear = A.i_2()
                    val dim = y[0].size
                    linear.f = DoubleArray(dim)
                    linear.d = t
                    linear.e = y
                    if (dim > 2) {
                        var previous = 0.0
                        for (i in t.indices) {
                            val current = y[i][0]
                            if (i > 0) {
                                Math.hypot(current - previous, current - previous)
                            }
                            previous = current
                        }
                    }
                    return linear
                }
            }
        }

        /** Returns `null` for a [Q.b_2] wrapper, otherwise the drawable itself. */
        @JvmStatic
        fun unwrapDrawable(drawable: Drawable?): Drawable? {
            var wrapper = drawable
            if (wrapper is Q.b_2) {
                wrapper = null
            }
            return wrapper
        }

        @JvmStatic
        fun Drawable.tintDrawable(color: Int) {
            setTint(color)
        }

        @JvmStatic
        fun getDeviceInfo(
            activity: FragmentActivity
        ): String {
            // Produces a block framed by dashed lines. Its lines give the OS release, SDK level
            // and security patch, then brand and model, then the default home app's package.
            val sb = StringBuilder("------------------------------------------\n")
                .append(
                    """Android ${Build.VERSION.RELEASE} (${Build.VERSION.SDK_INT}) ${Build.VERSION.SECURITY_PATCH}""" + "\n"
                )
                .append(
                    "${Build.BRAND} (${Build.MODEL})" + "\n"
                )
                .append(
                    Intent(Intent.ACTION_MAIN).apply {
                        addCategory(Intent.CATEGORY_HOME)
                    }.let {
                        with(activity.applicationContext.packageManager) {
                            // API 33 and later use the `ResolveInfoFlags` overload; older versions
                            // take the int flag.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                resolveActivity(it, PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY.toLong()))
                            } else {
                                resolveActivity(it, PackageManager.MATCH_DEFAULT_ONLY)
                            }
                        }?.activityInfo?.packageName
                    }.orEmpty() + "\n"
                )
                .append("------------------------------------------\n")
            return sb.toString()
        }

        @JvmStatic
        val KClass<*>.wrapperClass: Class<*>
            get() = when (val classId = java) {
                Boolean::class.java -> Boolean::class.javaObjectType
                Int::class.java -> Int::class.javaObjectType
                Char::class.java -> Char::class.javaObjectType
                Double::class.java -> Double::class.javaObjectType
                Float::class.java -> Float::class.javaObjectType
                Void.TYPE -> Void::class.java
                Long::class.java -> Long::class.javaObjectType
                Short::class.java -> Short::class.javaObjectType
                Byte::class.java -> Byte::class.javaObjectType
                else -> classId
            }

        @JvmStatic
        val <T : Any> KClass<T>.javaClass
            get() = java

        @JvmStatic
        fun Cursor.getColumnIndexOrThrow(name: String): Int {
            // Tries the plain name first, then the same name wrapped in backticks, since either
            // form may appear among the cursor's columns.
            var columnIndex = getColumnIndex(name)
            if (columnIndex >= 0) return columnIndex

            // check for backtick wrapped columnIndex
            columnIndex = getColumnIndex("`$name`")
            if (columnIndex >= 0) return columnIndex

            // still not found
            val availableColumns = try {
                with(columnNames) {
                    buildString {
                        append("")
                        forEachIndexed { index, name ->
                            if (index > 0) append(", ")
                            append(name)
                        }
                        append("")
                    }
                }
            } catch (e: Exception) {
                "unknown"
            }

            throw IllegalArgumentException("column '$name' does not exist. Available columns: $availableColumns")
        }
    }

    /**
     * Returns the interpolated value at position v.
     */
    abstract fun interpolate(v: Double): Double

    /**
     * Writes the interpolated values at position v into the provided array.
     */
    abstract fun fillValues(v: Double, result: DoubleArray)

    /**
     * Writes the interpolated values at position v into the provided float array.
     */
    abstract fun fillFloatValues(v: Double, result: FloatArray)

    /**
     * Returns the slope at position v.
     */
    abstract fun getSlope(v: Double): Double

    /**
     * Returns the slope at position v into provided array.
     */
    abstract fun fillSlopes(v: Double, result: DoubleArray)

    /**
     * Return the original point to define Interpolation.
     */

    abstract val knots: DoubleArray

    /**
     * "phone" is the telephony service name, and the result is cast directly to `TelephonyManager`
     * before reading `networkType`.
     */
    open fun getNetworkType(context: Context): Int {
        return (context.getSystemService("phone") as TelephonyManager).networkType
    }
}
