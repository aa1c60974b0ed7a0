/*
 * Keeps state for a suspended executeStatement on the wrapper, including an index counter and two
 * saved values. Resuming records the result and re-enters executeStatement with this object.
 */
package connection;

import java.io.Serializable;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExecutionContinuation extends ContinuationImpl {
    public Object L$0;
    public Serializable L$1;
    public int index;
    public int label;
    public Object result;
    public final ConnectionWrapper wrapper;

    public ExecutionContinuation(ConnectionWrapper connectionWrapper, ContinuationImpl continuation) {
        super(continuation);
        this.wrapper = connectionWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.wrapper.executeStatement(null, null, this);
    }
}
