/*
 * Static Java entry points to the lifecycle Kotlin extensions: a ViewModel's scope, a
 * LifecycleOwner's scope, and a flow that collects only while a lifecycle is at least a chosen
 * state.
 */
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

/** Adapter: lifecycle-ktx helpers (g = viewModelScope, e = lifecycleScope, d = flowWithLifecycle). */
public final class a0_2 {
    private a0_2() {
    }

    public static CoroutineScope g(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static LifecycleCoroutineScope e(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /**
     * Uses STARTED as the minimum state.
     */
    public static <T> Flow<T> d(Flow<T> flow, Lifecycle lifecycle) {
        return FlowExtKt.flowWithLifecycle(flow, lifecycle, Lifecycle.State.STARTED);
    }

    public static <T> Flow<T> d(Flow<T> flow, Lifecycle lifecycle, Lifecycle.State minActiveState) {
        return FlowExtKt.flowWithLifecycle(flow, lifecycle, minActiveState);
    }
}
