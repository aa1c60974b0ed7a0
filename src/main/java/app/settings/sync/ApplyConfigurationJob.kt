package app.settings.sync

import app.model.GradientDirection

/**
 * Applies the chosen gradient direction to the editor's background configuration.
 */
class ApplyConfigurationJob(
    private val owner: EditorViewModel,
    private val source: GradientDirection,
) {
    suspend fun run() {
        owner.configuration.backgroundGradientDirection
            .apply(source)
    }
}
