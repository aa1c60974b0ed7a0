package app.coroutine

import app.settings.sync.EditorViewModel
import app.settings.sync.PreviewStateBuilder
import app.settings.sync.TickEmitter
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onEach

/**
 * The transformLatest body of EditorViewModel's state: once the configuration is loaded, the
 * preview state of each (stored configuration, preview size) pair, each of which also records a
 * time tick (the widget refresh).
 */
class LatestTransform(
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val viewModel: EditorViewModel,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>, loaded: Any?) {
        // Nothing is emitted until both the configuration and the preview size have a value;
        // afterwards a change of either re-runs PreviewStateBuilder.
        val previewStates = combine(
            viewModel.configuration.configurationFlow as Flow<Any?>,
            viewModel.previewSize as Flow<Any?>,
            PreviewStateBuilder(3, null, 0) as suspend (Any?, Any?) -> Any?,
        )
        // Under transformLatest, a new upstream value cancels this emitAll and starts over.
        // TickEmitter runs before each state is emitted.
        collector.emitAll(previewStates.onEach(TickEmitter(viewModel, null) as suspend (Any?) -> Unit))
    }
}
