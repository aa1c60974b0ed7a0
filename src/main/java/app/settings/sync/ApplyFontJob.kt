/*
 * Applies the predefined font given at construction to the date font setting of the editor's
 * configuration when run is called.
 */
package app.settings.sync

import kotlin.coroutines.Continuation

import sk.quarofen.worldclock.base.data.EPredefinedFonts

class ApplyFontJob(
    private val owner: EditorViewModel,
    private val fonts: EPredefinedFonts,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : EditorJob() {
    override suspend fun run() {
        owner.configuration.dateFont.apply(fonts)
    }
}
