/*
 * Holds the suspended state of BillingRepository.queryPurchases; on resume it stores the value,
 * sets the sign bit of flags and calls queryPurchases again with this object.
 */
package app.billing2;

import coroutines.BaseContinuation;

public final class RepositoryStepContinuation extends BaseContinuation {
    public Object result;
    public final BillingRepository repository;
    public int flags;

    public RepositoryStepContinuation(BillingRepository billingRepository, BaseContinuation continuation) {
        super(continuation);
        this.repository = billingRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.repository.queryPurchases(this);
    }
}
