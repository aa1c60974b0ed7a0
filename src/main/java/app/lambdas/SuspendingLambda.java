package app.lambdas;

/** Adapter: kotlin.coroutines.jvm.internal.SuspendLambda (arity, completion). */
public abstract class SuspendingLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    /**
     * Both values go unchanged to SuspendLambda; completion is resumed with the body's outcome.
     */
    protected SuspendingLambda(int arity, kotlin.coroutines.Continuation<Object> completion) {
        super(arity, completion);
    }
}
