package app.settings.sync

/**
 * Stores the integer value as the background opacity setting.
 */
class ApplyIntSetting2Job(
    private val owner: EditorViewModel,
    private val value: Int,
) {
    suspend fun run() {
        owner.configuration.backgroundOpacity.set(value)
    }
}
