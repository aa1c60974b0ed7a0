package coroutines;

import kotlin.coroutines.Continuation;

/** Adapter: kotlin.coroutines.jvm.internal.SuspendLambda (the base of compiled suspend lambdas). */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
