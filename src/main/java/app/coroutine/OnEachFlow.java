/*
 * Wraps upstream.onEach(action) in a class Java can construct, and hands every collection to that
 * onEach flow.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/** Adapter: new OnEachFlow(upstream, action, kind) = upstream.onEach(action). */
public class OnEachFlow implements Flow<Object> {
    private final Flow<Object> delegate;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public OnEachFlow(Flow upstream, Function2 action, int kind) {
        // kind is not read. The onEach flow is built once here, but each collect restarts upstream
        // and runs action on each value before the downstream collector gets it.
        this.delegate = FlowKt.onEach(upstream, action);
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return delegate.collect(collector, continuation);
    }
}
