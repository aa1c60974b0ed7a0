/*
 * Runs the apply action of an appearance-settings handler as a suspend lambda that takes a
 * receiver and a continuation. invoke builds a fresh instance through create, carrying over the
 * view and the handler, and then runs invokeSuspend. invokeSuspend rethrows a failed incoming
 * result; otherwise it calls apply once and returns Unit without suspending.
 */
package app.ui.actions;

import android.view.View;

import fragments.BaseFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import settings.AppearanceSettingsActions;

public final class ApplyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BaseFragment actions;

    public final View view;

    public ApplyCoroutine(View view, Continuation continuation, AppearanceSettingsActions actions) {
        super(2, continuation);
        this.view = view;
        // The handler must also be a BaseFragment, or this cast throws ClassCastException.
        this.actions = (BaseFragment) actions;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ApplyCoroutine) create((Unit) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ApplyCoroutine(this.view, continuation, (AppearanceSettingsActions) this.actions);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result stops here, before apply runs.
        ResultKt.throwOnFailure(obj);
        ((AppearanceSettingsActions) this.actions).apply();
        return Unit.INSTANCE;
    }
}
