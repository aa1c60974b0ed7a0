package app.settings.sync

import kotlin.coroutines.Continuation

import app.config.WidgetPreferences

/**
 * Executes the provided [dateFormat] setting by resolving and persisting the update to the underlying [WidgetPreferences.dateFormat].
 */
internal suspend fun EditorViewModel.refreshCacheSettings(dateFormat: DateFormat2) {
    (configuration as WidgetPreferences).dateFormat.execute(dateFormat)
}

/** The job in the form the Java code launches it: `new RefreshCacheSettings(viewModel, value, null)`. */
class RefreshCacheSettings(
    private val owner: EditorViewModel,
    private val dateFormat: DateFormat2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : EditorJob() {
    override suspend fun run() = owner.refreshCacheSettings(dateFormat)
}
