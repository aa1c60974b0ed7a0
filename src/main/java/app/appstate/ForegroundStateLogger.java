/*
 * Suspend lambda that takes a foreground flag and logs it. It never suspends, so its body runs to
 * completion at once. invoke builds a fresh instance through create, which stores the Boolean in
 * inForeground, and then runs invokeSuspend with Unit as the result.
 */
package app.appstate;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;


import timber.log.Timber;

public final class ForegroundStateLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public boolean inForeground;

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Boolean and p2 a Continuation, or the casts throw.
        ForegroundStateLogger lambda = (ForegroundStateLogger) create((Boolean) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Arity 2 matches the two arguments, the Boolean value and the continuation.
        ForegroundStateLogger lambda = new ForegroundStateLogger(2, completion);
        lambda.inForeground = (Boolean) value;
        return lambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        boolean isForeground = inForeground;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only if the incoming result is a failure; invoke passes Unit, so nothing is
        // thrown on that path.
        ResultKt.throwOnFailure(result);
        Timber.tag("ForegroundStateRepository:");
        Timber.d("Foreground state changed, isInForeground=" + isForeground);
        return Unit.INSTANCE;
    }


    public ForegroundStateLogger(int arity, Continuation completion) {
        super(arity, completion);
    }
}
