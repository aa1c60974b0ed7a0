package app.settings.sync

import app.config.WidgetPreferences

/**
 * Executes the provided alignment update.
 *
 * @param alignment The new alignment setting.
 */
internal suspend fun EditorViewModel.loadMetaSettings(alignment: Alignment) {
    (configuration as WidgetPreferences).alignment.execute(alignment)
}
