/*
 * Resumption state for a suspended emit on a FlowStage: it keeps the resumed result and re-enters
 * emit with itself.
 */
package app.config;

import app.coroutine.BaseContinuation;
import app.coroutine.Continuation;
import app.theme.flow.FlowStage;

public final class ConfigSyncContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final FlowStage owner;

    public ConfigSyncContinuation(FlowStage owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit flags the label as a resumption.
        label |= 0x80000000;
        return owner.emit(null, this);
    }
}
