/*
 * Holds the suspended state of PurchaseVerifier.decodeKey; on resume it stores the value, marks
 * itself as resumed and re-enters decodeKey with a null argument so the call continues from this
 * saved state.
 */
package app.billing2;

import coroutines.BaseContinuation;

public final class DecodeKeyContinuation extends BaseContinuation {
    public Object result;
    public final PurchaseVerifier securityVerifier;
    public int flags;

    public DecodeKeyContinuation(PurchaseVerifier purchaseVerifier, BaseContinuation continuation) {
        super(continuation);
        this.securityVerifier = purchaseVerifier;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of flags marks this object as being resumed rather than newly
        // created.
        this.flags |= Integer.MIN_VALUE;
        return this.securityVerifier.decodeKey(null, this);
    }
}
