package app.ui.viewmodel;

import kotlin.jvm.functions.Function2;

import app.ui.settings.InjectableFragment;

import kotlin.Unit;

import coroutinejvm.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import app.editor.model.FragmentComponent;

/**
 * Collector of the editor view model's state for a settings tab: each value (a FragmentComponent)
 * goes to the tab's applyState.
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
        ClockViewModelCollector clockViewModelCollector = (ClockViewModelCollector) create(obj, (Continuation) continuation);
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
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before any fragment work starts.
        ResultKt.throwOnFailure(obj);
        InjectableFragment injectableFragment = this.viewModel;
        // Each state value of the editor's view model goes to the tab.
        // The state is a ConfigState: its value (a FragmentComponent) is applied once loaded.
        FragmentComponent component = (FragmentComponent) app.config.state.ConfigStateHolder.configValueOf((app.config.state.ConfigState) this.scope);
        if (component != null) {
            injectableFragment.applyState(component);
        }
        return Unit.INSTANCE;
    }
}
