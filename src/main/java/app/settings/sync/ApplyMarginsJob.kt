package app.settings.sync

class ApplyMarginsJob(
    private val owner: EditorViewModel,
    private val start: Float,
    private val end: Float,
) {
    /**
     * Start goes to gradient position 1 and end to position 2, in that order.
     */
    suspend fun run() {
        owner.configuration.backgroundGradientPosition1.option
            .set(start)
        owner.configuration.backgroundGradientPosition2.option
            .set(end)
    }
}
