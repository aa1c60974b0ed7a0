/*
 * Copies the integer given at construction into the editor configuration's background opacity
 * setting when run is called.
 */
package app.settings.sync

import kotlin.coroutines.Continuation

class ApplyIntSetting2Job(
    private val owner: EditorViewModel,
    private val value: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : EditorJob() {
    override suspend fun run() {
        owner.configuration.backgroundOpacity.set(value)
    }
}
