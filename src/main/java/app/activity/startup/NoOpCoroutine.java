/*
 * Accepts an AppReviewState, does nothing with it and completes at once with Unit.
 */
package app.activity.startup;

import app.reviewstate.AppReviewState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class NoOpCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public NoOpCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object cf, Object continuation) {
        // The cast rejects values of other types, although create ignores the value itself.
        NoOpCoroutine coroutine = (NoOpCoroutine) create((AppReviewState) cf, (Continuation) continuation);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Always uses arity 2, whatever arity this instance was built with.
        return new NoOpCoroutine(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Only rethrows a failed resumption result; nothing else happens.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(object);
        return Unit.INSTANCE;
    }
}
