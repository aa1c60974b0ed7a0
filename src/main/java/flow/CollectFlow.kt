package flow

import app.coroutine.FlowCollector2
import kotlinx.coroutines.flow.Flow

/** The onEach flow (= app.coroutine.FlowCollector2): `new CollectFlow(upstream, suspendBlock, 2)`. */
class CollectFlow(upstream: Flow<Any?>, action: Function2<*, *, *>, kind: Int) :
    Flow<Any?> by FlowCollector2(upstream, action, kind)
