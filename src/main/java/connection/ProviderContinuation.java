/*
 * Keeps state for a suspended connect on the wrapper, saving a session and a ConnectionState
 * across the suspension. Resuming records the result and calls connect again with this object.
 */
package connection;

import access.ConnectionState;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProviderContinuation extends ContinuationImpl {
    public ConnectionWrapper L$0;
    public ConnectionState connectionState;
    public int label;
    public Object result;
    public Session session;
    public final ConnectionWrapper wrapper;

    public ProviderContinuation(ConnectionWrapper connectionWrapper, ContinuationImpl continuation) {
        super(continuation);
        this.wrapper = connectionWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label flags a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.wrapper.connect(null, this);
    }
}
