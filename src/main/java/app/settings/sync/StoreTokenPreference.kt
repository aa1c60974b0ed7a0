package app.settings.sync

import app.config.WidgetPreferences

/**
 * Stores the selected timezone ID in the preferences.
 */
internal suspend fun EditorViewModel.storeTokenPreference(id: String) {
    (configuration as WidgetPreferences).timezoneName.source.execute(id)
}
