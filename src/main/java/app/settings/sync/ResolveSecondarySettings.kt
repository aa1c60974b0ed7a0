package app.settings.sync

import kotlin.coroutines.Continuation

import app.config.WidgetPreferences

/**
 * Executes the [ClickAction] update logic to modify the underlying widget preferences.
 *
 * @param clickAction The new click action setting.
 */
internal suspend fun EditorViewModel.resolveSecondarySettings(clickAction: ClickAction) {
    (configuration as WidgetPreferences).clickAction.execute(clickAction)
}

/** The job in the form the Java code launches it: `new ResolveSecondarySettings(viewModel, value, null)`. */
class ResolveSecondarySettings(
    private val owner: EditorViewModel,
    private val clickAction: ClickAction,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : EditorJob() {
    override suspend fun run() = owner.resolveSecondarySettings(clickAction)
}
