/*
 * Writes the gradient direction given at construction into the editor configuration's background
 * gradient direction setting, through that setting's apply call, when run is called.
 */
package app.settings.sync

import kotlin.coroutines.Continuation

import app.model.GradientDirection

class ApplyConfigurationJob(
    private val owner: EditorViewModel,
    private val source: GradientDirection,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : EditorJob() {
    override suspend fun run() {
        owner.configuration.backgroundGradientDirection
            .apply(source)
    }
}
