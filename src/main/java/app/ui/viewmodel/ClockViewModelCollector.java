package app.ui.viewmodel;

import kotlin.jvm.functions.Function2;

import app.ui.settings.InjectableFragment;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import results.ErrorResults;

import lookup.ComponentLookup;

import components.FragmentComponent;

/**
 * Coroutine body that prepares the fragment and injects it when a FragmentComponent can be found
 * from the scope.
 */
public final class ClockViewModelCollector extends SuspendLambda implements Function2 {
    public final InjectableFragment viewModel;
    public Object scope;

    public ClockViewModelCollector(InjectableFragment injectableFragment, Continuation completion) {
        super(2, completion);
        this.viewModel = injectableFragment;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ClockViewModelCollector clockViewModelCollector = (ClockViewModelCollector) create((CoroutineScope) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        clockViewModelCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ClockViewModelCollector clockViewModelCollector = new ClockViewModelCollector(this.viewModel, continuation);
        clockViewModelCollector.scope = obj;
        return clockViewModelCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before any fragment work starts.
        ErrorResults.throwOnFailure(obj);
        InjectableFragment injectableFragment = this.viewModel;
        // Preparation always runs, even when no component is found later.
        injectableFragment.prepareFragment();
        FragmentComponent component = (FragmentComponent) ComponentLookup.find(coroutineScope);
        // Injection is skipped silently when lookup finds no component.
        if (component != null) {
            injectableFragment.injectFragment(component);
        }
        return Unit.INSTANCE;
    }
}
