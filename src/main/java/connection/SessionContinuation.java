/*
 * Keeps state for a suspended openSession on the wrapper, saving a session and a boolean. Resuming
 * records the result and calls openSession again with this object.
 */
package connection;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionContinuation extends ContinuationImpl {
    public ConnectionWrapper L$0;
    public boolean Z$0;
    public int label;
    public Object result;
    public Session session;
    public final ConnectionWrapper wrapper;

    public SessionContinuation(ConnectionWrapper connectionWrapper, ContinuationImpl continuation) {
        super(continuation);
        this.wrapper = connectionWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label flags a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.wrapper.openSession(false, this);
    }
}
