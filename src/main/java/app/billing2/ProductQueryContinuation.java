/*
 * Holds the suspended state of BillingRepository.queryProductDetails; on resume it records the
 * value, flags the resume and calls queryProductDetails again with null arguments so the method
 * continues from here.
 */
package app.billing2;

import coroutines.BaseContinuation;

public final class ProductQueryContinuation extends BaseContinuation {
    /**
     * Keeps an argument of the suspended call alive across the suspension point.
     */
    public Object firstArg;
    public Object result;
    public final BillingRepository repository;
    public int flags;

    public ProductQueryContinuation(BillingRepository billingRepository, BaseContinuation continuation) {
        super(continuation);
        this.repository = billingRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.repository.queryProductDetails(null, null, this);
    }
}
