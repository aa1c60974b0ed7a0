/*
 * Holds the suspended state of PurchaseVerifier.verifyPurchase, keeping the purchase data and
 * signature across suspension. On resume it re-enters verifyPurchase with null arguments and this
 * object.
 */
package app.billing2;

import coroutines.BaseContinuation;

public final class VerifyPurchaseContinuation extends BaseContinuation {
    public Object result;
    public String purchaseData;
    public String signature;
    public final PurchaseVerifier verifier;
    public int flags;

    public VerifyPurchaseContinuation(PurchaseVerifier purchaseVerifier, BaseContinuation continuation) {
        super(continuation);
        this.verifier = purchaseVerifier;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.verifier.verifyPurchase(null, null, null, this);
    }
}
