package flow

import kotlinx.coroutines.flow.Flow

/** Adapter: a kotlinx Flow under the type name the time zone chooser declares. */
class FlowSource(private val upstream: Flow<Any?>) : Flow<Any?> by upstream
