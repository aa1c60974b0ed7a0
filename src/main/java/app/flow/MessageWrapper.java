package app.flow;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Adapter: kotlinx.coroutines.flow operators under the name these callers use. */
public final class MessageWrapper {
    private MessageWrapper() {
    }

    /**
     * Despite the name, this drops consecutive equal values.
     */
    public static Flow asFlow(Flow flow) {
        return FlowKt.distinctUntilChanged(flow);
    }
}
