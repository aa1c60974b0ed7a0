package app.settings.sync

/**
 * Sets whether the separator between time parts is shown.
 */
class ApplyQuinaryFlagJob(
    private val owner: EditorViewModel,
    private val enabled: Boolean,
) {
    suspend fun run() {
        owner.configuration.showTimeSeparator.set(enabled)
    }
}
