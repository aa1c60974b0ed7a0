/*
 * Writes start into the first gradient position's option and then end into the second's, when run
 * is called.
 */
package app.settings.sync

import kotlin.coroutines.Continuation

class ApplyMarginsJob(
    private val owner: EditorViewModel,
    private val start: Float,
    private val end: Float,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : EditorJob() {
    override suspend fun run() {
        // Both values are stored as given, with no range check.
        owner.configuration.backgroundGradientPosition1.option
            .set(start)
        owner.configuration.backgroundGradientPosition2.option
            .set(end)
    }
}
