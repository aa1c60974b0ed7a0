package app.coroutine;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Adapter: create(value) = kotlinx MutableStateFlow(value). */
public final class StateFlows {
    private StateFlows() {
    }

    /**
     * A set of a value equal to the current one emits nothing.
     */
    public static <T> MutableStateFlow<T> create(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
