/*
 * Holds the suspended state of the static BillingRepository.processProductDetails. On resume it
 * saves the value, flags the resume and re-enters that method with null result and list arguments,
 * passing the repository explicitly.
 */
package app.billing2;

import app.tasks.Continuation;
import coroutines.BaseContinuation;

import java.util.Iterator;

public final class RepositoryContinuation extends BaseContinuation {
    /**
     * The iterator and index let the product-details loop continue after a suspension.
     */
    public Iterator iterator;
    public int index;
    public Object result;
    public final BillingRepository repository;
    public int flags;

    public RepositoryContinuation(BillingRepository billingRepository, Continuation continuation) {
        super(continuation);
        this.repository = billingRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return BillingRepository.processProductDetails(this.repository, null, null, this);
    }
}
