package app.settings.sync

import app.config.WidgetPreferences

/**
 * Executes the [ClickAction] update logic to modify the underlying widget preferences.
 *
 * @param clickAction The new click action setting.
 */
internal suspend fun EditorViewModel.resolveSecondarySettings(clickAction: ClickAction) {
    (configuration as WidgetPreferences).clickAction.execute(clickAction)
}
