/*
 * Continuation for PremiumFlowTransform.transform: on resume it records the value, sets the sign
 * bit of stateFlags and calls transform again with null and itself.
 */
package ads.consent;

import app.continuation.Continuation;
import app.premium.flows.PremiumFlowTransform;
import app.suspend.BaseContinuation;

public final class LoadStateContinuation extends BaseContinuation {
    public Object resultValue;
    public int stateFlags;
    public final PremiumFlowTransform source;

    public LoadStateContinuation(PremiumFlowTransform premiumFlowTransform, Continuation continuation) {
        super(continuation);
        this.source = premiumFlowTransform;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resultValue = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.source.transform(null, this);
    }
}
