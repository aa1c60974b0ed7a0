package app.settings.sync

/**
 * Sets whether single-digit values are shown with a leading zero.
 */
class ApplyToggleJob(
    private val owner: EditorViewModel,
    private val enabled: Boolean,
) {
    suspend fun run() {
        owner.configuration.leadingZero.set(enabled)
    }
}
