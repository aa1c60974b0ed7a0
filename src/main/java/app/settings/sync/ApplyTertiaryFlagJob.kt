package app.settings.sync

/**
 * Sets whether the date is shown on the clock.
 */
class ApplyTertiaryFlagJob(
    private val owner: EditorViewModel,
    private val enabled: Boolean,
) {
    suspend fun run() {
        owner.configuration.showDate.set(enabled)
    }
}
