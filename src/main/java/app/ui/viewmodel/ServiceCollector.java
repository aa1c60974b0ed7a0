/*
 * A two-argument suspend lambda: invoke copies it through create, binding its first argument to
 * scope, then runs the body once with Unit and returns Unit. The body prepares the wizard and,
 * when scope is not null, injects it with scope as a FragmentComponent; it has no suspension
 * point.
 */
package app.ui.viewmodel;

import kotlin.jvm.functions.Function2;

import app.editor.wizard.HiltWizardFragment;

import kotlin.Unit;

import coroutinejvm.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;

import app.editor.model.FragmentComponent;

/**
 * Collector of the wizard view model's state: each value (a FragmentComponent) prepares the wizard
 * and injects it.
 */
public final class ServiceCollector extends SuspendLambda implements Function2 {
    public final HiltWizardFragment service;
    /**
     * Set only by create, from the first argument to invoke; null on an instance built directly.
     */
    public Object scope;

    public ServiceCollector(HiltWizardFragment hiltWizardFragment, Continuation completion) {
        super(2, completion);
        this.service = hiltWizardFragment;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ServiceCollector serviceCollector = (ServiceCollector) create(obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        serviceCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ServiceCollector serviceCollector = new ServiceCollector(this.service, continuation);
        serviceCollector.scope = obj;
        return serviceCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // invoke passes Unit, which is not a failure, so this throws only for a failed result from
        // another caller.
        ResultKt.throwOnFailure(obj);
        HiltWizardFragment hiltWizardFragment = this.service;
        // Runs even when scope is null, and always before injectWizard.
        hiltWizardFragment.prepareWizard();
        // A non-null scope of another type throws ClassCastException here.
        FragmentComponent component = (FragmentComponent) this.scope;
        if (component != null) {
            hiltWizardFragment.injectWizard(component);
        }
        return Unit.INSTANCE;
    }
}
