/*
 * Sets the editor configuration's hour24 setting to the boolean passed at construction whenever
 * run is called.
 */
package app.settings.sync

import kotlin.coroutines.Continuation

class ApplyFlagJob(
    private val owner: EditorViewModel,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : EditorJob() {
    override suspend fun run() {
        owner.configuration.hour24.set(enabled)
    }
}
