/*
 * Keeps state for a suspended withConnection on the wrapper, saving a String, a Function1 and a
 * Session in its L fields. Resuming records the result and re-enters withConnection with this
 * object.
 */
package connection;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class QueryContinuation extends ContinuationImpl {
    public int label;
    public final ConnectionWrapper wrapper;
    public ConnectionWrapper L$0;
    public String L$1;
    public Function1 L$2;
    public Session L$3;
    public Object result;

    public QueryContinuation(ConnectionWrapper connectionWrapper, ContinuationImpl continuation) {
        super(continuation);
        this.wrapper = connectionWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label flags a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.wrapper.withConnection(null, null, this);
    }
}
