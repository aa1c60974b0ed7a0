package coroutines;

import kotlin.coroutines.Continuation;

/**
 * Adapter: kotlin.coroutines.jvm.internal.SuspendLambda, the same base as app.coroutines.SuspendLambda
 * (ContinuationImpl without the typed FunctionBase, so the raw FunctionN the callers implement does
 * not clash).
 */
public abstract class SuspendLambda extends app.coroutines.SuspendLambda {
    @SuppressWarnings("rawtypes")
    public SuspendLambda(int arity, Continuation completion) {
        // The arity and completion pass unchanged to app.coroutines.SuspendLambda. This class adds
        // nothing.
        super(arity, completion);
    }
}
