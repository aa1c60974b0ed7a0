/*
 * A two-argument suspend lambda, called with a SettingsWizardAdapter and a continuation, that
 * writes the current wall-clock time into the view model's timeTicks flow. The adapter is only
 * cast and is never used. Each call creates a fresh instance and finishes without suspending.
 */
package app.settings.sync;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import app.settings.SettingsWizardAdapter;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class TickEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditorViewModel viewModel;

    public TickEmitter(EditorViewModel editorViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = editorViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TickEmitter(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Passing anything other than a SettingsWizardAdapter fails the cast with a
        // ClassCastException.
        return ((TickEmitter) create((SettingsWizardAdapter) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Pushes the current time into the view model's tick flow.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MutableStateFlow timeTicks = this.viewModel.timeTicks;
        // This is milliseconds since the epoch. Two calls in the same millisecond write equal
        // values, and the state flow ignores the second one.
        Long now = new Long(System.currentTimeMillis());
        timeTicks.setValue(now);
        return Unit.INSTANCE;
    }
}
