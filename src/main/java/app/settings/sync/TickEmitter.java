package app.settings.sync;

import app.coroutine.StateFlowImpl;

import app.functions.Function2;

import continuation.Continuation;

import intrinsics.CoroutineSingletons;

import lang.Unit;

import previewstate.PreviewState;

import results.ErrorResults;

import suspending.SuspendLambda;

/**
 * Suspend lambda that records a new time tick whenever a preview state is emitted.
 */
public final class TickEmitter extends SuspendLambda implements Function2 {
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
        // The emitted PreviewState is only cast and is not read; only the emission itself matters.
        return ((TickEmitter) create((PreviewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Pushes the current time into the view model's tick flow.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ErrorResults.throwOnFailure(obj);
        StateFlowImpl timeTicks = this.viewModel.timeTicks;
        // A fresh timestamp on each call means every emission counts as a state change and
        // triggers the debounced tick job.
        Long now = new Long(System.currentTimeMillis());
        // A null expected value makes this an unconditional set rather than a compare-and-set.
        timeTicks.updateState(null, now);
        return Unit.INSTANCE;
    }
}
