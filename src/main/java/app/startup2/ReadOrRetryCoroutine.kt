/*
 * Returns the cached state when it is already final. Otherwise it initializes the store, wraps any
 * failure in ReadException with version -1, and then reads.
 */
package app.startup2

private suspend fun ReadOrRetryCoroutine(
	store: DataStoreImpl,
): State {
	val cache = store.inMemoryCache
	val current = cache.currentState
	var isFinal = current is Final
	if (
		isFinal
	) {
		return (
			cache.currentState
			)
	}
	try {
		store.readAndInitOrPropagateAndThrowFailure()
	} catch (err: Throwable) {
		return ReadException(
			err, -1
		)
	}
	return (
		store.readDataAndUpdateCache(
			false
		) as State
	)
}
