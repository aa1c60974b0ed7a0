/*
 * Resumption object for the owner's saveAndActivate$worldclock call. invokeSuspend records the
 * resumed result, sets the top bit of flags, and calls that method again with a null first
 * argument and itself.
 */
package app.config2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SnapshotBuilderContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public int flags;
    public final ConfigEditorViewModel owner;

    public SnapshotBuilderContinuation(ConfigEditorViewModel owner,
                                       ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.saveAndActivate$worldclock(null, this);
    }
}
