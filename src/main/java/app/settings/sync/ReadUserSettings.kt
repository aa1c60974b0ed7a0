package app.settings.sync

import kotlin.coroutines.Continuation

import app.config.WidgetPreferences

/**
 * Overwrites the persisted [MarkerPosition] preference with the specified new position.
 *
 * @param newPosition the new marker position.
 */
internal suspend fun EditorViewModel.readUserSettings(newPosition: MarkerPosition) {
    (configuration as WidgetPreferences).markerPosition.execute(newPosition)
}

/** The job in the form the Java code launches it: `new ReadUserSettings(viewModel, value, null)`. */
class ReadUserSettings(
    private val owner: EditorViewModel,
    private val newPosition: MarkerPosition,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : EditorJob() {
    override suspend fun run() = owner.readUserSettings(newPosition)
}
