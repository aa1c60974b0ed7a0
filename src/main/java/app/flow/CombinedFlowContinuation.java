/*
 * Resumption state for a suspended PremiumFlowTransform.transform call: it keeps the resumed
 * result and re-enters transform with itself.
 */
package app.flow;

import app.coroutine.BaseContinuation;
import app.coroutine.Continuation;
import app.premium.flows.PremiumFlowTransform;

public final class CombinedFlowContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final PremiumFlowTransform transform;

    public CombinedFlowContinuation(PremiumFlowTransform transform, Continuation continuation) {
        super(continuation);
        this.transform = transform;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit marks this label as a resumption before transform runs again.
        label |= 0x80000000;
        return transform.transform(null, this);
    }
}
