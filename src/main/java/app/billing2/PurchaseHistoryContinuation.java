/*
 * Holds the suspended state of BillingRepository.processPurchases, which loops over purchases and
 * pages. Resuming stores the value in result2, sets the sign bit of flags and re-enters
 * processPurchases with null and false.
 */
package app.billing2;

import com.android.billingclient.api.Purchase;
import coroutines.BaseContinuation;
import runtime.Entry;

import java.util.ArrayList;
import java.util.Iterator;

public final class PurchaseHistoryContinuation extends BaseContinuation {
    /**
     * These fields keep the counters, iterators, current purchase and collected purchases that
     * processPurchases needs after a suspension.
     */
    public int size;
    public boolean hasMore;
    public Entry entry;
    public ArrayList purchases;
    public Iterator iterator;
    public int position;
    public Object result;
    public int pageIndex;
    public int index;
    public final BillingRepository repository;
    public int flags;
    public Purchase purchase;
    public Iterator purchaseIterator;
    public Object result2;

    public PurchaseHistoryContinuation(BillingRepository billingRepository, BaseContinuation continuation) {
        super(continuation);
        this.repository = billingRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resume value goes into result2, not result, which is a separate saved field.
        this.result2 = result;
        this.flags |= Integer.MIN_VALUE;
        return this.repository.processPurchases(null, false, this);
    }
}
