/*
 * Continuation for a suspending ScopeFunction.apply. Resuming stores the result in input, sets the
 * sign bit of state and calls apply again with itself. The owner and delegate fields are not
 * written here; they are left for apply to fill.
 */
package app.coroutine;

import s5.Continuation;

import u5.BaseContinuation;

public final class ScopeContinuation extends BaseContinuation {
    public final ScopeFunction function;
    public Object input;
    public int state;
    public FlowCollector owner;
    public ScopeFunction delegate;


    public ScopeContinuation(ScopeFunction function, Continuation completion) {
        super(completion);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        input = result;
        // sign bit tells the state machine that it is being resumed
        state |= 0x80000000;
        // apply's return value, suspension marker or final result, is passed straight back.
        return function.apply(null, this);
    }

}
