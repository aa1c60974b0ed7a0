package app.settings.sync

import kotlin.coroutines.Continuation

import app.config.WidgetPreferences

/**
 * Executes the background type update for the editor's widget preferences.
 * @param backgroundType The new background type to apply.
 */
internal suspend fun EditorViewModel.resolveRootSettings(backgroundType: BackgroundType) {
    (configuration as WidgetPreferences).backgroundType.execute(backgroundType)
}

/** The job in the form the Java code launches it: `new ResolveRootSettings(viewModel, value, null)`. */
class ResolveRootSettings(
    private val owner: EditorViewModel,
    private val backgroundType: BackgroundType,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : EditorJob() {
    override suspend fun run() = owner.resolveRootSettings(backgroundType)
}
