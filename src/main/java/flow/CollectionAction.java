/*
 * Each upstream value runs the action before it reaches the collector, because collect is passed
 * straight to the onEach flow built here.
 */
package flow;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/** Adapter: upstream.onEach(action) (the kind argument of the inlined library class is unused). */
public final class CollectionAction implements Flow<Object> {
    private final Flow<Object> flow;

    @SuppressWarnings("unchecked")
    public CollectionAction(Flow<?> upstream, Function2 action, int kind) {
        // The wrapped flow is built once, but each collect call starts a fresh collection of the
        // upstream flow.
        this.flow = FlowKt.onEach((Flow<Object>) upstream, action);
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, Continuation<? super kotlin.Unit> continuation) {
        return flow.collect(collector, continuation);
    }
}
