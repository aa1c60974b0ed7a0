/*
 * Coroutine body run for the add-timezone button. Each call builds a fresh instance through create
 * and runs invokeSuspend with Unit, which hands a new ActionToIxvaNix to
 * FragmentViewBindings.setResult for the fragment. invokeSuspend has no suspension point, so
 * invoke returns Unit right away.
 */
package app.timezone.args;

import android.widget.Button;

import kotlin.coroutines.Continuation;

import app.functions.Function2;

import kotlin.ResultKt;
import helpers.FragmentViewBindings;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import coroutines.SuspendLambda;

import kotlin.Unit;

import sk.quarofen.worldclock.config.ui.features.choosetimezone.system.ChooseTimezoneFragment;

public final class AddTimezoneClickLambda
extends SuspendLambda
implements Function2 {
    public final Button button;
    public final ChooseTimezoneFragment fragment;

    public AddTimezoneClickLambda(Button button, Continuation continuation, ChooseTimezoneFragment chooseTimezoneFragment) {
        // Arity 2 matches Function2: the first argument is the Unit event and the second is the
        // continuation.
        super(2, continuation);
        this.button = button;
        this.fragment = chooseTimezoneFragment;
    }

    @Override
    public final Object invoke(Object unit, Object continuation) {
        AddTimezoneClickLambda addTimezoneClickLambda = (AddTimezoneClickLambda) this.create((Unit) unit, (Continuation) continuation);
        Unit result = Unit.INSTANCE;
        addTimezoneClickLambda.invokeSuspend(result);
        return result;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new AddTimezoneClickLambda(this.button, continuation, this.fragment);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in is a failed Result; invoke always passes Unit, which is
        // not one.
        ResultKt.throwOnFailure(object);
        ActionToIxvaNix actionToIxvaNix = new ActionToIxvaNix();
        FragmentViewBindings.setResult(this.fragment, actionToIxvaNix);
        return Unit.INSTANCE;
    }
}
