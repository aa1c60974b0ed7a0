/*
 * Holds what one StateOwner needs for a pending step: the key, state token, handler, three
 * functions, and a job with its slot index. invokeFactory builds a Function3 through
 * resultTransform, and cancel releases whatever job was stored.
 */
package app.coroutine.state;

import app.billing.StateToken;
import app.functions.Function3;

import handles.Cancellable;

import resume.ResumeHandle;

import continuations.SuspendLambda;

public final class StateMachine {
    public Object job;
    public final StateOwner owner;
    public final Object key;
    public final Function3 factory;
    public final Function3 fallback;
    public final Object state;
    public final SuspendLambda handler;
    public final Function3 resultTransform;
    /**
     * Starts at -1 and is the slot passed to ResumeHandle.onCancelled.
     */
    public int index;

    public StateMachine(StateOwner stateOwner, Object key, Function3 factory, Function3 fallback, StateToken state, SuspendLambda handler, Function3 resultTransform) {
        this.owner = stateOwner;
        this.key = key;
        this.factory = factory;
        this.fallback = fallback;
        this.state = state;
        this.handler = handler;
        this.resultTransform = resultTransform;
        this.index = -1;
    }

    /**
     * Calls resultTransform, not factory, with the given owner, the stored state and the input,
     * and casts the result to Function3; returns null when no resultTransform was given.
     */
    public final Function3 invokeFactory(StateOwner stateOwner, Object input) {
        Function3 resultTransform = this.resultTransform;
        return resultTransform != null ? (Function3) resultTransform.invoke(stateOwner, this.state, input) : null;
    }

    public final void cancel() {
        Object job = this.job;
        // Slot-based handles are cancelled by index, any other handle directly
        if (job instanceof ResumeHandle) {
            ((ResumeHandle) job).onCancelled(this.index, this.owner.context);
            return;
        }
        // A null job, or one of any other type, is left alone.
        Cancellable cancellable = job instanceof Cancellable ? (Cancellable) job : null;
        if (cancellable != null) {
            cancellable.cancel();
        }
    }
}
