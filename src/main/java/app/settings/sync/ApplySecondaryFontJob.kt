package app.settings.sync

import sk.quarofen.worldclock.base.data.EPredefinedFonts

/**
 * Applies the selected predefined font to the time text.
 */
class ApplySecondaryFontJob(
    private val owner: EditorViewModel,
    private val fonts: EPredefinedFonts,
) {
    suspend fun run() {
        owner.configuration.timeFont.apply(fonts)
    }
}
