package coroutinesjvm;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Adapter: kotlin.coroutines.jvm.internal.SuspendLambda. It extends SuspendLambda's own base,
 * ContinuationImpl, without SuspendLambda's typed FunctionBase, so the raw FunctionN that the
 * callers implement does not clash with it.
 */
public abstract class SuspendLambda extends ContinuationImpl {
    /**
     * The number of parameters of the lambda. It is set once and reported by getArity.
     */
    private final int arity;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public SuspendLambda(int arity, Continuation completion) {
        // The completion receives the result when the lambda's body finishes.
        super(completion);
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}
