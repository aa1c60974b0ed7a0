/*
 * Function reference that forwards a (BillingResult, product list, continuation) call to
 * BillingRepository.processProductDetails, using the bound receiver as the repository.
 */
package app.billing2;

import app.billing.BillingResult;
import app.tasks.Continuation;
import app.functions.Function3;
import runtime.FunctionReference;

import java.util.List;

public final class BillingRepositoryAdapter extends FunctionReference implements Function3 {
    public final int branch;

    public BillingRepositoryAdapter(int arity, Object target, Class ownerClass, String name, String signature, int flags, int kind, int branch) {
        super(arity, target, ownerClass, name, signature, flags, kind);
        this.branch = branch;
    }

    @Override
    public final Object invoke(Object result, Object productDetails, Object continuation) {
        // branch is stored per instance, but only the default case exists, so every value routes
        // to processProductDetails.
        switch (this.branch) {
            default: {
                return BillingRepository.processProductDetails((BillingRepository) this.receiver, (BillingResult) result, (List) productDetails, (Continuation) continuation);
            }
        }
    }
}
