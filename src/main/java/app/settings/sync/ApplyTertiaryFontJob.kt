package app.settings.sync

import sk.quarofen.worldclock.base.data.EPredefinedFonts

/**
 * Applies the selected predefined font to the time zone text.
 */
class ApplyTertiaryFontJob(
    private val owner: EditorViewModel,
    private val fonts: EPredefinedFonts,
) {
    suspend fun run() {
        owner.configuration.timeZoneFont.apply(fonts)
    }
}
