/*
 * Combiner used by AdsConsentViewModel.getState: it takes a boolean flag and a PurchaseState and
 * returns a StateHolder, putting PURCHASE_ONBOARDING in place of the purchase state when the flag
 * is false.
 */
package ads.consent;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import purchase.PurchaseState;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import viewstate.StateHolder;

public final class OnboardingStateFunction extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Fed from the first combined flow, which getState takes from the app configuration's
     * appInitDone.
     */
    public boolean consentGranted;
    public PurchaseState onboardingState;

    public OnboardingStateFunction(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each call makes a new instance, so calls never share the two fields; a non-Boolean first
        // argument fails the cast and a null one fails unboxing.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        PurchaseState purchaseState = (PurchaseState) obj2;
        OnboardingStateFunction onboardingStateFunction = new OnboardingStateFunction(3, (Continuation) obj3);
        onboardingStateFunction.consentGranted = booleanValue;
        onboardingStateFunction.onboardingState = purchaseState;
        return onboardingStateFunction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z = this.consentGranted;
        PurchaseState purchaseState = this.onboardingState;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Without the flag set, the onboarding state is used instead of the purchase state
        if (!z) {
            purchaseState = PurchaseState.PURCHASE_ONBOARDING;
        }
        // Example: (true, X) yields StateHolder(X); (false, X) yields
        // StateHolder(PURCHASE_ONBOARDING) whatever X is.
        return new StateHolder(purchaseState);
    }
}
