package app.settings.sync

import app.config.WidgetPreferences

/**
 * Executes the provided [dateFormat] setting by resolving and persisting the update to the underlying [WidgetPreferences.dateFormat].
 */
internal suspend fun EditorViewModel.refreshCacheSettings(dateFormat: DateFormat2) {
    (configuration as WidgetPreferences).dateFormat.execute(dateFormat)
}
