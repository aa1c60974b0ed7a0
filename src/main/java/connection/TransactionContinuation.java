/*
 * Keeps state for a suspended runInTransaction on the runner, saving a boolean, a
 * ConnectionSupplier, a CoroutineContext and other values across suspension. Resuming records the
 * result and re-enters runInTransaction with this object.
 */
package connection;

import java.io.Serializable;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransactionContinuation extends ContinuationImpl {
    public Object L$0;
    public Serializable L$1;
    public ConnectionSupplier L$2;
    public D5.r_2 L$3;
    public CoroutineContext L$4;
    public D5.r_2 L$5;
    public boolean Z$0;
    public int label;
    public final TransactionRunner runner;
    public Object result;

    public TransactionContinuation(TransactionRunner transactionRunner, ContinuationImpl continuation) {
        super(continuation);
        this.runner = transactionRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in the sign bit marks a resumption; the order of the operands does not matter.
        this.label = Integer.MIN_VALUE | this.label;
        return this.runner.runInTransaction(false, null, this);
    }
}
