/*
 * Sets the editor configuration's showSeconds setting to the boolean passed at construction
 * whenever run is called.
 */
package app.settings.sync

import kotlin.coroutines.Continuation

class ApplyQuaternaryFlagJob(
    private val owner: EditorViewModel,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : EditorJob() {
    override suspend fun run() {
        owner.configuration.showSeconds.set(enabled)
    }
}
