package app.coroutine;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Adapter: kotlinx flow helpers debounce(flow, ms), launchIn(flow, scope), create(v). */
public class MessageWrapper {
    /**
     * The constructor is protected, so subclasses can reach these helpers by their own name.
     */
    protected MessageWrapper() {
    }

    /**
     * Values arriving within timeoutMillis of a newer one are dropped.
     */
    public static <T> Flow<T> debounce(Flow<T> flow, long timeoutMillis) {
        return FlowKt.debounce(flow, timeoutMillis);
    }

    /**
     * Collection runs until scope or the returned Job is cancelled.
     */
    public static Job launchIn(Flow<?> flow, CoroutineScope scope) {
        return FlowKt.launchIn(flow, scope);
    }

    public static <T> MutableStateFlow<T> create(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
