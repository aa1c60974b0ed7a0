package app.settings.sync

import app.config.WidgetPreferences

/**
 * Executes the background type update for the editor's widget preferences.
 * @param backgroundType The new background type to apply.
 */
internal suspend fun EditorViewModel.resolveRootSettings(backgroundType: BackgroundType) {
    (configuration as WidgetPreferences).backgroundType.execute(backgroundType)
}
