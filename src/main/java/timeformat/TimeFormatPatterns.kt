package timeformat

/**
 * The TextClock masks of a clock's time as its configuration shows it: hours (24-hour "k", else
 * "h"; doubled for a leading zero), the ":" separator when shown, then minutes. The 12-hour and
 * 24-hour masks are the same, so the preview follows the configuration rather than the device.
 */
object TimeFormatPatterns {
    @JvmStatic
    fun twelveHourPattern(hour24: Boolean, leadingZero: Boolean, showTimeSeparator: Boolean): String =
        pattern(hour24, leadingZero, showTimeSeparator)

    @JvmStatic
    fun twentyFourHourPattern(hour24: Boolean, leadingZero: Boolean, showTimeSeparator: Boolean): String =
        pattern(hour24, leadingZero, showTimeSeparator)

    private fun pattern(hour24: Boolean, leadingZero: Boolean, showTimeSeparator: Boolean): String {
        val hour = if (hour24) "k" else "h"
        // 24-hour with a leading zero and separator gives "kk:mm"; 12-hour without either gives
        // "hmm".
        return (if (leadingZero) hour + hour else hour) + (if (showTimeSeparator) ":" else "") + "mm"
    }
}

/** The same masks under the names the appearance tab uses. */
object TimePatterns {
    /**
     * Same mask as twelveHourPattern.
     */
    @JvmStatic
    fun primaryPattern(hour24: Boolean, leadingZero: Boolean, showTimeSeparator: Boolean): String =
        TimeFormatPatterns.twelveHourPattern(hour24, leadingZero, showTimeSeparator)

    /**
     * Same mask as twentyFourHourPattern.
     */
    @JvmStatic
    fun secondaryPattern(hour24: Boolean, leadingZero: Boolean, showTimeSeparator: Boolean): String =
        TimeFormatPatterns.twentyFourHourPattern(hour24, leadingZero, showTimeSeparator)
}

/** The same masks under the names the appearance wizard step uses. */
object TimeFormats {
    /**
     * Both timeFormats names give the same mask for the same flags.
     */
    @JvmStatic
    fun timePattern(hour24format: Boolean, showLeadingZero: Boolean, showTimeSeparator: Boolean): String =
        TimeFormatPatterns.twelveHourPattern(hour24format, showLeadingZero, showTimeSeparator)

    @JvmStatic
    fun timeTickPattern(hour24format: Boolean, showLeadingZero: Boolean, showTimeSeparator: Boolean): String =
        TimeFormatPatterns.twentyFourHourPattern(hour24format, showLeadingZero, showTimeSeparator)
}
