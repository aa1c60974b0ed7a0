package app.coroutine;

import D5.RunBlock;

import s5.Continuation;

import u5.BaseContinuation;

/**
 * Resume frame for FlowRunner.run; delegate keeps the RunBlock alive across a suspension.
 */
public final class RunContinuation extends BaseContinuation {
    public Object input;
    public int state;
    public RunBlock delegate;


    @Override
    public final Object invokeSuspend(Object result) {
        input = result;
        // sign bit tells the state machine that it is being resumed
        state |= 0x80000000;
        // Null arguments are passed because the state machine takes what it needs from this frame.
        return FlowRunner.run(null, null, this);
    }


    public RunContinuation(Continuation completion) {
        super(completion);
    }
}
