/*
 * Holds the suspended state of PurchaseVerifier.verifySignature, keeping the message and public
 * key across suspension. On resume it stores the value, marks the resume in flags and re-enters
 * verifySignature with null arguments.
 */
package app.billing2;

import java.security.PublicKey;

import coroutines.BaseContinuation;

public final class VerifySignatureContinuation extends BaseContinuation {
    public String message;
    public Object result;
    public PublicKey publicKey;
    public final PurchaseVerifier verifier;
    public int flags;

    public VerifySignatureContinuation(PurchaseVerifier purchaseVerifier, BaseContinuation continuation) {
        super(continuation);
        this.verifier = purchaseVerifier;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of flags marks this object as being resumed rather than newly
        // created.
        this.flags |= Integer.MIN_VALUE;
        return this.verifier.verifySignature(null, null, null, this);
    }
}
