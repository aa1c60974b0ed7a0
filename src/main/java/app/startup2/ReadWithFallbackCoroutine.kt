package app.startup2

private suspend fun ReadWithFallbackCoroutine(
	store: DataStoreImpl,
	cachedVersion: Int,
	locked: Boolean,
): Pair<State, Boolean> {
	val result = try {
		(store.readDataOrHandleCorruption(
			locked
		) as State)
	} catch (error: Throwable) {
		// Without the lock the version can't be read, so the cached one is reported
		val fallbackValue = if (locked) {
			store.coordinator.getVersion()
		} else {
			cachedVersion
		}
		// A failed read becomes a ReadException state instead of propagating.
		ReadException(
			error,
			fallbackValue
		)
	}
	
	// The lock flag is returned unchanged, telling the caller where the version came from.
	return result to locked
}
