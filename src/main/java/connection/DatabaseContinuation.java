/*
 * Keeps state for a suspended acquire on the supplier; resuming records the result and calls
 * acquire again with this object.
 */
package connection;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DatabaseContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ConnectionSupplier supplier;
    public ConnectionSupplier this$0;

    public DatabaseContinuation(ConnectionSupplier connectionSupplier, ContinuationImpl continuation) {
        super(continuation);
        this.supplier = connectionSupplier;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label tells acquire this is a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.supplier.acquire(this);
    }
}
