package app.settings.sync

import kotlin.coroutines.Continuation

import app.config.WidgetPreferences

/**
 * Persists a new click-selected app value to the settings.
 *
 * @param pkg The package name of the selected app.
 */
internal suspend fun EditorViewModel.saveNamedPreference(pkg: String) {
    (configuration as WidgetPreferences).clickSelectedApp.source.execute(pkg)
}

/** The job in the form the Java code launches it: `new SaveNamedPreference(viewModel, value, null)`. */
class SaveNamedPreference(
    private val owner: EditorViewModel,
    private val pkg: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : EditorJob() {
    override suspend fun run() = owner.saveNamedPreference(pkg)
}
