/*
 * A suspend lambda that MainConfigMenu runs for each debounced click on the get-premium sheet's
 * button. invoke builds a fresh copy through create with the same view and fragment, then runs
 * invokeSuspend with Unit. invokeSuspend never suspends: it takes the fragment's billing view
 * model and host activity and starts LaunchBillingFlowCoroutine with CoroutineBuilders.launch, on
 * a scope obtained from the view model through a0_2.g, and returns Unit at once.
 */
package app.ui.mainconfig;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.billing5.BillingViewModel;
import app.billing5.LaunchBillingFlowCoroutine;
import app.builders.CoroutineBuilders;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

import sk.quarofen.worldclock.config.ui.features.config.main.system.MainConfigFragment;

public final class ConnectBillingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainConfigFragment fragment;
    public final View view;

    public ConnectBillingCoroutine(View view, Continuation continuation, MainConfigFragment mainConfigFragment) {
        super(2, continuation);
        this.view = view;
        this.fragment = mainConfigFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The incoming Unit is ignored by create; only the continuation is carried into the new
        // instance.
        ConnectBillingCoroutine create = (ConnectBillingCoroutine) create((Unit) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConnectBillingCoroutine(view, continuation, fragment);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before any billing work is started.
        ResultKt.throwOnFailure(obj);
        KProperty[] kPropertyArr = MainConfigFragment.kPropertyDelegates;
        MainConfigFragment mainConfigFragment = fragment;
        BillingViewModel appViewModel = mainConfigFragment.getAppViewModel();
        FragmentActivity activity = mainConfigFragment.I0();
        CoroutineBuilders.launch(androidx.lifecycle.a0_2.g(appViewModel), null, null, new LaunchBillingFlowCoroutine(appViewModel, activity, null), 3);
        return Unit.INSTANCE;
    }
}
