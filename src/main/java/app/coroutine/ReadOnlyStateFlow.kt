package app.coroutine

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Adapter: ReadOnlyStateFlow(state) = state.asStateFlow(), a read-only view of it. */
class ReadOnlyStateFlow<T>(state: MutableStateFlow<T>) : StateFlow<T> by state.asStateFlow()
