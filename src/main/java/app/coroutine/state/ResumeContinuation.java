/*
 * A continuation that, when resumed, records the result and re-enters its StateOwner by passing
 * itself to execute, whose return value it passes back.
 */
package app.coroutine.state;

import continuations.BaseContinuation;

public final class ResumeContinuation extends BaseContinuation {
    public final StateOwner owner;
    public StateOwner machine;
    public Object resultObject;
    public int resultCode;

    public ResumeContinuation(StateOwner owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultObject = obj;
        // Set the sign bit of the label before re-entering the owner
        this.resultCode |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
