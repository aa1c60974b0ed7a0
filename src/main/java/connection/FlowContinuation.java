/*
 * Keeps state for a suspended acquireWithTimeout on the supplier, holding the timeout, a Function0
 * and a D5.r_2 value across suspension. Resuming records the result and calls it again with this
 * object.
 */
package connection;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

public final class FlowContinuation extends ContinuationImpl {
    public int label;
    public final ConnectionSupplier supplier;
    public Object result;
    public ConnectionSupplier this$0;
    public Function0 L$0;
    public D5.r_2 L$1;
    public long timeout;

    public FlowContinuation(ConnectionSupplier connectionSupplier, ContinuationImpl continuation) {
        super(continuation);
        this.supplier = connectionSupplier;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label flags a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.supplier.acquireWithTimeout(0L, null, this);
    }
}
