package flow;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Adapter: FlowKt.flowOn and FlowKt.launchIn. */
public final class MessageWrapper {
    private MessageWrapper() {
    }

    public static <T> Flow<T> flowOn(Flow<? extends T> flow, CoroutineContext context) {
        // Only upstream runs in context; the collector keeps its own context.
        return FlowKt.flowOn(flow, context);
    }

    public static Job launchIn(Flow<?> flow, CoroutineScope scope) {
        // Collects in a new coroutine and discards the values; the returned Job cancels that
        // coroutine.
        return FlowKt.launchIn(flow, scope);
    }
}
