package app.settings.sync

import kotlin.coroutines.Continuation

import app.config.WidgetPreferences

/**
 * Executes the provided alignment update.
 *
 * @param alignment The new alignment setting.
 */
internal suspend fun EditorViewModel.loadMetaSettings(alignment: Alignment) {
    (configuration as WidgetPreferences).alignment.execute(alignment)
}

/** The job in the form the Java code launches it: `new LoadMetaSettings(viewModel, value, null)`. */
class LoadMetaSettings(
    private val owner: EditorViewModel,
    private val alignment: Alignment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : EditorJob() {
    override suspend fun run() = owner.loadMetaSettings(alignment)
}
