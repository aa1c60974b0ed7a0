/*
 * Continuation for a suspending PipeFunction.apply. On resume it saves the result in input, sets
 * the sign bit of state and re-enters apply with itself. The owner, delegate and scope fields are
 * not written by this class; they are left for apply to fill between suspensions.
 */
package app.coroutine;

import app.theme.flow.PipeFunction;

import coroutines.emit.EmitScope;

import s5.Continuation;

import u5.BaseContinuation;

public final class PipeContinuation extends BaseContinuation {
    public final PipeFunction function;
    public Object input;
    public int state;
    public FlowCollector owner;
    public PipeFunction delegate;
    public EmitScope scope;


    public PipeContinuation(PipeFunction function, Continuation completion) {
        super(completion);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        input = result;
        // sign bit tells the state machine that it is being resumed
        state |= 0x80000000;
        // Passes null as the first argument and this continuation as the second; apply's return
        // value goes straight back to the caller.
        return function.apply(null, this);
    }

}
