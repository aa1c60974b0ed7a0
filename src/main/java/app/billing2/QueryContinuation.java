/*
 * Holds the suspended state of BillingRepository.acknowledgePurchase; resuming stores the value,
 * sets the sign bit of flags and re-enters acknowledgePurchase with a null argument and this
 * object.
 */
package app.billing2;

import coroutines.BaseContinuation;

import java.util.Iterator;

public final class QueryContinuation extends BaseContinuation {
    /**
     * Keeps the iteration position across a suspension.
     */
    public Iterator iterator;
    public Object result;
    public final BillingRepository repository;
    public int flags;

    public QueryContinuation(BillingRepository billingRepository, BaseContinuation continuation) {
        super(continuation);
        this.repository = billingRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.repository.acknowledgePurchase(null, this);
    }
}
