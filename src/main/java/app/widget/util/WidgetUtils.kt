/*
 * Turns a clock configuration into drawing inputs: layout ids chosen by font ordinal, gravity and
 * 5% edge padding by alignment, a text size found by binary search for a sample string, a date
 * pattern with its longest rendering, and a rounded background bitmap. Every helper lives in the
 * companion. The one instance field is the paint that calculateMaskTextSize measures with, so
 * callers pass an instance in and share its state. The DataStore helpers replace a failed read
 * with empty preferences and run one PreferencesEditor block inside a single edit transaction.
 */
package app.widget.util

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.Typeface
import android.text.TextPaint
import android.util.Size
import android.view.Gravity
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import app.coroutine.CachedFlow
import app.datastore.PreferencesEditor
import app.marker.MarkerPositionUtils
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import sk.quarofen.worldclock.R
import sk.quarofen.worldclock.base.data.Alignment
import sk.quarofen.worldclock.base.data.BackgroundType
import sk.quarofen.worldclock.base.data.DateFormat
import sk.quarofen.worldclock.base.data.EPredefinedFonts
import sk.quarofen.worldclock.base.data.GradientDirection
import sk.quarofen.worldclock.base.data.MarkerPosition
import sk.quarofen.worldclock.config.data.TimezoneUserData
import sk.quarofen.worldclock.store.data.ConfigurationSnapshot

/**
 * Helpers of the digital clock: the layouts per font, text sizes, gravity and offsets per
 * alignment, the date pattern, the background bitmap, and the store helpers (a store's data flow
 * that survives read errors, one edit of a store). DigitalClockRenderer (the in-app preview) and
 * WidgetClockUpdater (the home-screen widget) draw with them.
 */
open class WidgetUtils {
    /** The paint that text sizes are measured with. */
    @JvmField
    val measurePaint = TextPaint(Paint.ANTI_ALIAS_FLAG)

    companion object {
        /** The store's data; a read error (IOException) gives empty preferences, so the defaults. */
        @JvmStatic
        fun wrapFlow(data: Flow<Preferences>): CachedFlow<Preferences> {
            // Only IOException is replaced; any other error is rethrown. catch also ends the
            // upstream, so after the empty preferences the flow completes instead of resuming.
            val safe = data.catch { if (it is IOException) emit(emptyPreferences()) else throw it }
            // The anonymous object only adds the CachedFlow type; collecting goes straight to the
            // caught flow.
            return object : CachedFlow<Preferences>, Flow<Preferences> by safe {}
        }

        /** Runs [block] (a suspend block taking a PreferencesEditor) as one edit of [dataStore]. */
        @JvmStatic
        suspend fun runWithBlock(dataStore: DataStore<*>, block: Function2<*, *, *>) {
            // The block is called with the raw suspend convention: it receives the editor and the
            // continuation directly as its two arguments.
            @Suppress("UNCHECKED_CAST")
            val edit = block as Function2<PreferencesEditor, Continuation<Unit>, Any?>
            // suspendCoroutineUninterceptedOrReturn passes the edit's own continuation to the
            // block. A block that suspends resumes the edit when it finishes, and a value it
            // returns directly ends the edit at once, so all writes land in one transaction.
            @Suppress("UNCHECKED_CAST")
            (dataStore as DataStore<Preferences>).edit { preferences ->
                suspendCoroutineUninterceptedOrReturn<Any?> { edit.invoke(PreferencesEditor(preferences), it) }
            }
        }

        /** A list of the one [element] (kotlin listOf). */
        @JvmStatic
        fun <T> wrapInList(element: T): List<T> = listOf(element)

        /** The snapshot with the zone, 24-hour, marker and date settings the user chose. */
        @JvmStatic
        fun applyTimezoneUserData(snapshot: ConfigurationSnapshot, data: TimezoneUserData) = snapshot.copy(
            configId = data.configId,
            sortId = data.sortId,
            timeZoneId = data.timeZoneId,
            timeZoneName = data.timeZoneName,
            latitude = data.latitude,
            longitude = data.longitude,
            hour24 = data.isHour24Depot,
            markerPosition = data.markerPosition,
            dateFormat = data.dateFormat,
        )

        /** The text whose size the time row is fitted to: the digits, plus one for seconds or the marker. */
        @JvmStatic
        fun buildTimeMask(markerPosition: MarkerPosition, alignment: Alignment, hour24: Boolean, showSeconds: Boolean): String {
            // A sixth character is reserved when seconds are shown or, in 12-hour mode only, when
            // MarkerPositionUtils reports a marker. Alignment does not affect the result.
            val sideColumn = showSeconds || (!hour24 && MarkerPositionUtils.hasMarker(markerPosition))
            // For example, 12-hour mode with a marker and no seconds gives "88:888", and 24-hour
            // mode without seconds gives "88:88".
            return if (sideColumn) "88:888" else "88:88"
        }

        /** The largest text size (px) at which [mask] in [typeface] fits in maxWidth x maxHeight. */
        @JvmStatic
        fun calculateMaskTextSize(utils: WidgetUtils, typeface: Typeface, mask: String, maxWidth: Int, maxHeight: Int): Int {
            // Zero or negative bounds return 1 without measuring.
            if (maxWidth <= 0 || maxHeight <= 0) return 1
            // This changes the caller's measurePaint: its typeface and text size stay set after
            // return, so two measurements must not run on it at once.
            val paint = utils.measurePaint
            paint.typeface = typeface
            var low = 1
            // The search range is 1 to 2 * maxHeight, so the result never exceeds twice the
            // height.
            var high = maxHeight * 2
            while (low < high) {
                // Rounding the midpoint up makes each fit raise low, so the loop always ends; with
                // low 1 and high 2 it tries 2.
                val size = (low + high + 1) / 2
                paint.textSize = size.toFloat()
                val metrics = paint.fontMetrics
                // A size fits when the mask's width is within maxWidth and the ascent-to-descent
                // height is within maxHeight. For example, at 40 px a width of 95 and a height of
                // 47 both fit a 100 x 50 box, so low becomes 40.
                val fits = paint.measureText(mask) <= maxWidth && metrics.descent - metrics.ascent <= maxHeight
                // The search assumes fitting only gets harder as size grows: once a size fails, no
                // larger one is tried again.
                if (fits) low = size else high = size - 1
            }
            // Size 1 is never measured, so 1 is returned even when nothing fits.
            return low
        }

        /** The text a zone name is measured with (never empty). */
        @JvmStatic
        fun toSafeMask(text: String): String = text.ifBlank { "8" }

        /** The widget background: transparent, a solid colour or a gradient, at the set opacity, with rounded corners. */
        @JvmStatic
        fun createBackgroundBitmap(size: Size, snapshot: ConfigurationSnapshot): Bitmap {
            // createBitmap rejects a zero or negative size, so each side is raised to at least 1.
            val width = size.width.coerceAtLeast(1)
            val height = size.height.coerceAtLeast(1)
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            // A new ARGB_8888 bitmap starts fully transparent, so the transparent type needs no
            // drawing.
            if (snapshot.backgroundType == BackgroundType.BACKGROUND_TRANSPARENT) return bitmap
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            // The opacity percent is clamped to 0..100 and scaled to 0..255 with integer division;
            // for example, 50 gives 12750 / 100 = 127.
            paint.alpha = snapshot.backgroundOpacity.coerceIn(0, 100) * 255 / 100
            val w = width.toFloat()
            val h = height.toFloat()
            if (snapshot.backgroundType == BackgroundType.BACKGROUND_SOLID_COLOR) {
                // Setting a colour replaces the alpha set above, so the opacity is folded into the
                // colour instead. For example, a colour with alpha 255 at opacity 50 gives alpha
                // 127.
                paint.color = withOpacity(snapshot.backgroundSolidColor, snapshot.backgroundOpacity)
            } else {
                // Each direction gives start and end points: 0 runs left to right along the top,
                // 90 bottom to top, 180 right to left, and 270 top to bottom. The when lists every
                // enum value, so a new direction needs a case here.
                val (x0, y0, x1, y1) = when (snapshot.backgroundGradientDirection) {
                    GradientDirection.GRADIENT_DIRECTION_0 -> listOf(0f, 0f, w, 0f)
                    GradientDirection.GRADIENT_DIRECTION_90 -> listOf(0f, h, 0f, 0f)
                    GradientDirection.GRADIENT_DIRECTION_180 -> listOf(w, 0f, 0f, 0f)
                    GradientDirection.GRADIENT_DIRECTION_270 -> listOf(0f, 0f, 0f, h)
                }
                val colors = intArrayOf(
                    snapshot.backgroundGradientColor1,
                    snapshot.backgroundGradientColor2,
                )
                // The positions pair with the colours in order; LinearGradient needs both arrays
                // to have the same length, here two.
                val positions = floatArrayOf(snapshot.backgroundGradientPosition1, snapshot.backgroundGradientPosition2)
                // CLAMP repeats the end colours outside the two positions. The paint alpha set
                // above still scales the gradient's colours.
                paint.shader = LinearGradient(x0, y0, x1, y1, colors, positions, Shader.TileMode.CLAMP)
            }
            // The corner radius is 16 dp converted with the system density; for example, density 2
            // gives 32 px.
            val radius = 16 * Resources.getSystem().displayMetrics.density
            // The rectangle covers the whole bitmap, so only the area outside the rounded corners
            // stays transparent.
            Canvas(bitmap).drawRoundRect(RectF(0f, 0f, w, h), radius, radius, paint)
            return bitmap
        }

        // Keeps red, green and blue and scales the colour's own alpha by the clamped percent;
        // opacity 0 gives a fully transparent colour.
        private fun withOpacity(color: Int, opacity: Int) =
            Color.argb(Color.alpha(color) * opacity.coerceIn(0, 100) / 100, Color.red(color), Color.green(color), Color.blue(color))

        // START and END follow the layout direction, so in right-to-left locales normal and
        // opposite alignment swap sides.
        @JvmStatic
        fun toGravity(alignment: Alignment): Int = when (alignment) {
            Alignment.ALIGN_NORMAL -> Gravity.START
            Alignment.ALIGN_OPPOSITE -> Gravity.END
            Alignment.ALIGN_CENTER -> Gravity.CENTER_HORIZONTAL
        }

        /** Padding at the start edge: 5% of the width when the clock is aligned to the start. */
        @JvmStatic
        fun getStartOffset(alignment: Alignment, width: Int): Int = if (alignment == Alignment.ALIGN_NORMAL) width * 5 / 100 else 0

        /** Padding at the end edge: 5% of the width when the clock is aligned to the end. */
        @JvmStatic
        fun getEndOffset(alignment: Alignment, width: Int): Int = if (alignment == Alignment.ALIGN_OPPOSITE) width * 5 / 100 else 0

        // The per-font layouts have consecutive ids (pinned in public.xml) in font order; the hour
        // layouts alternate regular and bold.
        @JvmStatic
        fun getHourLayout(font: EPredefinedFonts, bold: Boolean): Int =
            R.layout.widget_digital_hour_001 + font.ordinal * 2 + if (bold) 1 else 0

        // Single-variant layouts step by one per font, while hour layouts step by two. For
        // example, ordinal 2 gives the first separator id plus 2, but the first hour id plus 4, or
        // plus 5 when bold. Reordering EPredefinedFonts changes which layout each font gets.
        @JvmStatic
        fun getTimeSeparatorLayout(font: EPredefinedFonts): Int = R.layout.widget_digital_time_separator_001 + font.ordinal

        @JvmStatic
        fun getMinuteLayout(font: EPredefinedFonts): Int = R.layout.widget_digital_minute_001 + font.ordinal

        @JvmStatic
        fun getSecondLayout(font: EPredefinedFonts): Int = R.layout.widget_digital_second_001 + font.ordinal

        @JvmStatic
        fun getMarkerLayout(font: EPredefinedFonts): Int = R.layout.widget_digital_marker_001 + font.ordinal

        @JvmStatic
        fun getDateLayout(font: EPredefinedFonts): Int = R.layout.widget_digital_date_001 + font.ordinal

        @JvmStatic
        fun getTimeZoneLayout(font: EPredefinedFonts): Int = R.layout.widget_digital_timezone_001 + font.ordinal

        /**
         * The date line's pattern: the locale's SHORT/MEDIUM/LONG/FULL date for the first four
         * formats, else the best pattern for the format's skeleton; with the AM/PM marker at the
         * date (12-hour mode), " a" is added.
         */
        @JvmStatic
        fun buildDatePattern(dateFormat: DateFormat, markerPosition: MarkerPosition, hour24: Boolean): String {
            // The default locale is read on every call, so a locale change shows in the next
            // pattern built.
            val locale = Locale.getDefault()
            // Only the enum's position chooses the branch. Positions 0 to 3 map to SHORT, MEDIUM,
            // LONG and FULL, and any later one uses its skeleton, so reordering DateFormat changes
            // the result.
            val pattern = when (dateFormat.ordinal) {
                0, 1, 2, 3 -> {
                    val style = intArrayOf(java.text.DateFormat.SHORT, java.text.DateFormat.MEDIUM, java.text.DateFormat.LONG, java.text.DateFormat.FULL)[dateFormat.ordinal]
                    (java.text.DateFormat.getDateInstance(style, locale) as SimpleDateFormat).toPattern()
                }
                else -> android.text.format.DateFormat.getBestDateTimePattern(locale, dateFormat.skeleton)
            }
            // " a" is appended only in 12-hour mode with the marker at the date; for example, "d
            // MMM" becomes "d MMM a".
            return if (!hour24 && markerPosition == MarkerPosition.DATE) "$pattern a" else pattern
        }

        /** The longest text [pattern] gives for a day of the year in [timeZoneId]. */
        @JvmStatic
        fun formatLongestDate(pattern: String, timeZoneId: String): String {
            // getTimeZone falls back to GMT for an unknown id, so formatting still succeeds.
            val zone = TimeZone.getTimeZone(timeZoneId)
            // Names follow the default locale, while the calendar day follows the given zone.
            val format = SimpleDateFormat(pattern, Locale.getDefault()).apply { timeZone = zone }
            // The count starts at noon on the first day of a fixed leap year, so the 366 steps
            // pass through every month and weekday name.
            val calendar = Calendar.getInstance(zone).apply { set(2024, Calendar.JANUARY, 1, 12, 0, 0) }
            var longest = ""
            repeat(366) {
                val text = format.format(calendar.time)
                // Only a strictly longer text replaces the current one, so among equal lengths the
                // earliest day is kept. Length counts chars, not drawn width.
                if (text.length > longest.length) longest = text
                calendar.add(Calendar.DAY_OF_YEAR, 1)
            }
            // The result is empty only if every formatted day is empty.
            return longest
        }
    }
}
