package lambdas;

/** Adapter: kotlin.coroutines.jvm.internal.SuspendLambda (arity, completion). */
public abstract class SuspendBlock extends kotlin.coroutines.jvm.internal.SuspendLambda {
    /**
     * Both values pass straight through; completion is the continuation resumed when the block
     * ends.
     */
    protected SuspendBlock(int arity, kotlin.coroutines.Continuation<Object> completion) {
        super(arity, completion);
    }
}
