package app.settings.sync

import app.config.WidgetPreferences

/**
 * Persists a new click-selected app value to the settings.
 *
 * @param pkg The package name of the selected app.
 */
internal suspend fun EditorViewModel.saveNamedPreference(pkg: String) {
    (configuration as WidgetPreferences).clickSelectedApp.source.execute(pkg)
}
