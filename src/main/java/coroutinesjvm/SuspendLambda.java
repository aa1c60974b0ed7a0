package coroutinesjvm;

import kotlin.coroutines.Continuation;

/** Adapter: kotlin.coroutines.jvm.internal.SuspendLambda. */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
