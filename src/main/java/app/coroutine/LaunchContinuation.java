/*
 * Continuation for a suspending LaunchFunction.apply. On resume it stores the result in input,
 * sets the sign bit of state and calls apply again with itself, so apply can continue from the
 * label held in state. The delegate field is left for apply to fill.
 */
package app.coroutine;

import s5.Continuation;

import u5.BaseContinuation;

public final class LaunchContinuation extends BaseContinuation {
    public final LaunchFunction function;
    public Object input;
    public int state;
    public LaunchFunction delegate;

    public LaunchContinuation(LaunchFunction function, Continuation completion) {
        super(completion);
        this.function = function;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        input = result;
        // sign bit tells the state machine that it is being resumed
        state |= 0x80000000;
        // Whatever apply returns, a suspension marker or a final value, is handed straight back to
        // the caller.
        return function.apply(null, this);
    }

}
