package app.coroutine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Adapter: kotlin.coroutines.jvm.internal.ContinuationImpl, the frame of a suspend function. */
public abstract class BaseContinuation extends ContinuationImpl {
    /**
     * completion is the caller's continuation, resumed when this frame finishes.
     */
    public BaseContinuation(Continuation completion) {
        super(completion);
    }
}
