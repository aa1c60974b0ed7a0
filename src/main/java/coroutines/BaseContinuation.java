package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Adapter: kotlin.coroutines.jvm.internal.ContinuationImpl (the state of a compiled suspend fun). */
public abstract class BaseContinuation extends ContinuationImpl {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public BaseContinuation(Continuation completion) {
        // The raw Continuation is passed unchanged. The suppressions cover that unchecked use.
        super(completion);
    }
}
