package app.settings.sync

/**
 * Sets whether the hours are drawn bold.
 */
class ApplySecondaryFlagJob(
    private val owner: EditorViewModel,
    private val enabled: Boolean,
) {
    suspend fun run() {
        owner.configuration.hoursBold.set(enabled)
    }
}
