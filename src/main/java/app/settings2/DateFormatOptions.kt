package app.settings2

import java.text.DateFormat as JavaDateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import sk.quarofen.worldclock.base.data.DateFormat

/**
 * The date formats a clock can show, as text: the app's date helpers (the companion of
 * SettingsOption.kt, an R8 merge of library classes that stays out of the build).
 * Ordinals 0 to 3 are the locale's SHORT, MEDIUM, LONG and FULL date patterns; DEFAULT is the
 * locale's best pattern for its skeleton.
 */
object DateFormatOptions {
    /** Now, formatted once per date format, in entry order (the items of the date format dialog). */
    @JvmStatic
    fun formatAllDates(@Suppress("UNUSED_PARAMETER") entries: Any?): Array<String> {
        // All entries share one timestamp, so every item shows the same moment.
        val now = System.currentTimeMillis()
        // The array follows DateFormat.entries order, so an item's index equals the entry's
        // ordinal.
        return DateFormat.entries.map { formatDate(it, now) }.toTypedArray()
    }

    @JvmStatic
    fun formatAll(entries: Any?): Array<String> = formatAllDates(entries)

    @JvmStatic
    fun formatDate(dateFormat: DateFormat, time: Long): String {
        // Ordinals 0 to 3 already yield a full localized pattern. Other ordinals yield a skeleton,
        // which getBestDateTimePattern turns into the locale's pattern.
        val pattern = if (dateFormat.ordinal in 0..3) getPattern(dateFormat)
        else android.text.format.DateFormat.getBestDateTimePattern(Locale.getDefault(), getPattern(dateFormat))
        return android.text.format.DateFormat.format(pattern, time).toString()
    }

    @JvmStatic
    fun format(dateFormat: DateFormat, time: Long): String = formatDate(dateFormat, time)

    @JvmStatic
    fun getPattern(dateFormat: DateFormat): String = when (dateFormat.ordinal) {
        0 -> getDatePattern(JavaDateFormat.SHORT)
        1 -> getDatePattern(JavaDateFormat.MEDIUM)
        2 -> getDatePattern(JavaDateFormat.LONG)
        3 -> getDatePattern(JavaDateFormat.FULL)
        else -> dateFormat.skeleton
    }

    @JvmStatic
    fun getDatePattern(style: Int): String =
        (JavaDateFormat.getDateInstance(style, Locale.getDefault()) as SimpleDateFormat).toPattern()
}
