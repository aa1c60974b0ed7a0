package app.coroutine

import kotlinx.coroutines.flow.Flow

/** Adapter: the app's name for a store's data flow once read errors are handled (WidgetUtils.wrapFlow). */
interface CachedFlow<T> : Flow<T>
