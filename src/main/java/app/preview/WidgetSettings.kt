package app.preview

/**
 * The colours the colour picker edits, by its dialog id (1 to 10), with the name a change is
 * reported under when the editor asks for a review.
 */
enum class WidgetSettings(val dialogId: Int, val id: String) {
    /**
     * Dialog ids must stay unique, because fromId returns the first match.
     */
    BACKGROUND_SOLID_COLOR(1, "backgroundSolidColorChanged"),
    BACKGROUND_GRADIENT_COLOR_1(2, "backgroundGradientColor1Changed"),
    BACKGROUND_GRADIENT_COLOR_2(3, "backgroundGradientColor2Changed"),
    COLOR_HOURS(4, "colorHoursChanged"),
    COLOR_MINUTES(5, "colorMinutesChanged"),
    COLOR_TIME_SEPARATOR(6, "colorTimeSeparatorChanged"),
    COLOR_MARKER(7, "colorMarkerChanged"),
    COLOR_SECONDS(8, "colorSecondsChanged"),
    COLOR_TIME_ZONE(9, "colorTimeZoneChanged"),
    COLOR_DATE(10, "colorDateChanged");

    companion object {
        /**
         * Answers null for any id outside 1 to 10.
         */
        @JvmStatic
        fun fromId(dialogId: Int): WidgetSettings? = entries.firstOrNull { it.dialogId == dialogId }
    }
}
