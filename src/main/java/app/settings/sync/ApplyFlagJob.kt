package app.settings.sync

/**
 * Sets whether the clock uses the 24-hour format.
 */
class ApplyFlagJob(
    private val owner: EditorViewModel,
    private val enabled: Boolean,
) {
    suspend fun run() {
        owner.configuration.hour24.set(enabled)
    }
}
