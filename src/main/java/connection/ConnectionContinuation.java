/*
 * Keeps state for a suspended call to l on $this_collect; resuming stores the result and re-enters
 * l with this object.
 */
package connection;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class ConnectionContinuation extends ContinuationImpl {
    public int label;
    public final Q5.C_2 $this_collect;
    public FlowCollector L$0;
    public Object result;

    public ConnectionContinuation(Q5.C_2 flow, Continuation continuation) {
        super(continuation);
        this.$this_collect = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label marks a resumption, so l reuses this object's saved fields.
        this.label |= Integer.MIN_VALUE;
        return this.$this_collect.l(null, this);
    }
}
