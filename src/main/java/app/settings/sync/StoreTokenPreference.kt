package app.settings.sync

import kotlin.coroutines.Continuation

import app.config.WidgetPreferences

/**
 * Stores the selected timezone ID in the preferences.
 */
internal suspend fun EditorViewModel.storeTokenPreference(id: String) {
    (configuration as WidgetPreferences).timezoneName.source.execute(id)
}

/** The job in the form the Java code launches it: `new StoreTokenPreference(viewModel, value, null)`. */
class StoreTokenPreference(
    private val owner: EditorViewModel,
    private val id: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : EditorJob() {
    override suspend fun run() = owner.storeTokenPreference(id)
}
