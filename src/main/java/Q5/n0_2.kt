package Q5

import kotlinx.coroutines.flow.MutableStateFlow

/** Adapter: kotlinx.coroutines.flow.MutableStateFlow under the name the decompiled code declares. */
interface n0_2<T> : MutableStateFlow<T>
