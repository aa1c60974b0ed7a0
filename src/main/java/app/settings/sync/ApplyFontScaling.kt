package app.settings.sync

import app.config.PartialSettingsSaveJob
import app.config.WidgetPreferences
import app.widget.util.WidgetUtils

/**
 * Runs a save job on the data store for the given entry and its min/max bounds; missing bounds default to 0.
 */
internal suspend fun EditorViewModel.applyFontScaling(fqcn: String, identifier: String, min: Float?, max: Float?) {
    // The cast throws ClassCastException when configuration is not a WidgetPreferences.
    val preferences = configuration as WidgetPreferences
    // Null bounds are saved as 0f, so a missing min and max both become zero.
    WidgetUtils.runWithBlock(preferences.dataStore, PartialSettingsSaveJob(preferences, fqcn, identifier, min ?: 0f, max ?: 0f, null))
}
