package app.coroutine

import kotlinx.coroutines.flow.Flow

/** The onEach flow as EditorViewModel builds it: `new TransformingFlow(upstream, suspendBlock, 2)` (= [FlowCollector2]). */
class TransformingFlow(upstream: Flow<Any?>, action: Function2<*, *, *>, kind: Int) :
    Flow<Any?> by FlowCollector2(upstream, action, kind)
