package u5;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Adapter: kotlin's SuspendLambda with its obfuscated members: p = invokeSuspend, n = create.
 */
public abstract class h_2 extends SuspendLambda {
    public h_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }

    public abstract Object p(Object result);

    @SuppressWarnings("unchecked")
    public Continuation<Object> n(Object value, Continuation<Object> completion) {
        return (Continuation<Object>) (Continuation<?>) super.create(value, completion);
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return p(result);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation<?>) n(value, (Continuation<Object>) completion);
    }
}
