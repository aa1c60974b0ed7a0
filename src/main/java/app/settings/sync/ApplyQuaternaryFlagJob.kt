package app.settings.sync

/**
 * Sets whether the seconds are shown on the clock.
 */
class ApplyQuaternaryFlagJob(
    private val owner: EditorViewModel,
    private val enabled: Boolean,
) {
    suspend fun run() {
        owner.configuration.showSeconds.set(enabled)
    }
}
