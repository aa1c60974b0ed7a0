package app.settings.sync

import app.config.WidgetPreferences

/**
 * Overwrites the persisted [MarkerPosition] preference with the specified new position.
 *
 * @param newPosition the new marker position.
 */
internal suspend fun EditorViewModel.readUserSettings(newPosition: MarkerPosition) {
    (configuration as WidgetPreferences).markerPosition.execute(newPosition)
}
