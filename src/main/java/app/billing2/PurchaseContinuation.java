/*
 * Holds the suspended state of BillingRepository.acknowledgeNonConsumablePurchases across
 * suspensions. Resuming stores the value, sets the sign bit of flags and re-enters the method with
 * a null argument.
 */
package app.billing2;

import com.android.billingclient.api.Purchase;
import coroutines.BaseContinuation;

import java.util.Iterator;

public final class PurchaseContinuation extends BaseContinuation {
    /**
     * index, iterator, length and purchase keep the loop position over purchases so the loop can
     * continue after a suspension.
     */
    public int index;
    public Iterator iterator;
    public int length;
    public Object result;
    public final BillingRepository repository;
    public int flags;
    public Purchase purchase;

    public PurchaseContinuation(BillingRepository billingRepository, BaseContinuation continuation) {
        super(continuation);
        this.repository = billingRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.repository.acknowledgeNonConsumablePurchases(null, this);
    }
}
