package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** Adapter: lifecycle-runtime-ktx extensions under the static names the Java code calls. */
object LifecycleFlows {
    /**
     * Upstream is collected only while lifecycle is at least STARTED, and collection restarts each
     * time it comes back.
     */
    @JvmStatic
    fun <T> flowWithLifecycle(flow: Flow<T>, lifecycle: Lifecycle): Flow<T> = flow.flowWithLifecycle(lifecycle)

    /**
     * This scope is cancelled when owner is destroyed.
     */
    @JvmStatic
    fun getLifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope
}

/** Adapter: the same lifecycle-ktx extensions under the names ChooseTimezoneFragment and the tabs call. */
object LifecycleExtensions {
    @JvmStatic
    fun <T> flowWithLifecycle(flow: Flow<T>, lifecycle: Lifecycle): Flow<T> = flow.flowWithLifecycle(lifecycle)

    @JvmStatic
    fun lifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope

    /**
     * This scope is cancelled when the ViewModel is cleared.
     */
    @JvmStatic
    fun viewModelScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
