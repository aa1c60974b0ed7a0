/*
 * Sets the editor configuration's showTimeSeparator setting to the boolean passed at construction
 * whenever run is called.
 */
package app.settings.sync

import kotlin.coroutines.Continuation

class ApplyQuinaryFlagJob(
    private val owner: EditorViewModel,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : EditorJob() {
    override suspend fun run() {
        owner.configuration.showTimeSeparator.set(enabled)
    }
}
