package app.startup2

import androidx.datastore.core.CorruptionException
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext

private suspend fun UpdateDataCoroutine(
	src: DataStoreImpl,
	dst: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
	version: Ref.IntRef,
) {
	try {
		dst.element = (src.readDataFromFileOrDefault())
		// The version is read only after the data load succeeds, so both describe the same file
		// contents.
		version.element = (src.coordinator.getVersion())
	} catch (exception: CorruptionException) {
		// Corrupted file: write the current value back and take the written version
		version.element = (
			src.writeData(
				dst.element, true
			)
		)
	}
}

/**
 * Reads under the lock, runs the transform in the given context, then writes only if the result
 * differs.
 */
private suspend fun TransformDataCoroutine(
	store: DataStoreImpl,
	context: CoroutineContext,
	transform: suspend (Any?) -> Any?,
): Any? {
	val curData = store.readDataOrHandleCorruption(
		true
	) as Data
	
	val updatedValue = withContext(
		context
	) {
		transform(curData.value)
	}
	
	// A changed hash means the transform mutated the stored value in place
	if ((curData.value?.hashCode() ?: 0) != curData.hashCode) {
		throw IllegalStateException(
			"Data in DataStore was mutated but DataStore is only compatible with Immutable types."
		)
	}
	
	// An equal result skips the write, so the stored file stays untouched.
	if (curData.value != updatedValue) {
		store.writeData(
			updatedValue, true
		)
	}
	return updatedValue
}
