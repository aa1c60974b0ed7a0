/*
 * Sets the editor configuration's leadingZero setting to the boolean passed at construction
 * whenever run is called.
 */
package app.settings.sync

import kotlin.coroutines.Continuation

class ApplyToggleJob(
    private val owner: EditorViewModel,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : EditorJob() {
    override suspend fun run() {
        owner.configuration.leadingZero.set(enabled)
    }
}
