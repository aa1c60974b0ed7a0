package colorpicker

/** Adapter: a jaredrummler colour picker starting at [color], answering with [dialogId]. */
object ColorPicker {
    @JvmStatic
    fun create(color: Int, dialogId: Int): ColorPickerBuilder = ColorPickerBuilder().apply {
        // clockPosition takes the starting colour and simpleClockAlignment the dialog id.
        clockPosition = color
        simpleClockAlignment = dialogId
    }
}
