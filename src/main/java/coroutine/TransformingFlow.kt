package coroutine

import app.coroutine.FlowCollector2
import kotlinx.coroutines.flow.Flow

/** The onEach flow (= app.coroutine.FlowCollector2): `new TransformingFlow(upstream, suspendBlock, 2)`. */
class TransformingFlow(upstream: Flow<Any?>, action: Function2<*, *, *>, kind: Int) :
    Flow<Any?> by FlowCollector2(upstream, action, kind)
