/*
 * Reads the stored value, recording its hash (0 for null), and takes the coordinator's version
 * only when locked.
 */
package app.startup2

private suspend fun ReadStateCoroutine(
	store: DataStoreImpl,
	locked: Boolean,
	cachedVersion: Int,
): Data {
	val data = store.readDataFromFileOrDefault()
	val version = if (locked) {
		store.coordinator.getVersion()
	} else {
		cachedVersion
	}
	return Data(
		data?.hashCode() ?: 0, version, data
	)
}
