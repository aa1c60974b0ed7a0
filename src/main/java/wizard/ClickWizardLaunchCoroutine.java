/*
 * Suspend lambda that, when invoked with Unit, starts a ConfigStateUpdater coroutine in the
 * fragment's view model scope and then returns at once. It keeps a button and the fragment, and
 * copies both into each new instance.
 */
package wizard;

import android.widget.Button;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import builders.CoroutineBuilders;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import coroutines.SuspendLambda;

import androidx.lifecycle.ViewModelKt;

import editor.ConfigStateUpdater;
import editor.EditorWizardViewModel;

import sk.quarofen.worldclock.config.ui.features.editor.wizard.click.ClickSettingsWizardFragment;

public final class ClickWizardLaunchCoroutine extends SuspendLambda implements Function2 {

    public final Button button;

    public final ClickSettingsWizardFragment fragment;

    public ClickWizardLaunchCoroutine(Button button2, Continuation continuation, ClickSettingsWizardFragment clickSettingsWizardFragment) {
        super(2, continuation);
        button = button2;
        fragment = clickSettingsWizardFragment;
    }

    @Override
	public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh copy through create and runs it. The body never suspends, so Unit
        // comes back directly.
        ClickWizardLaunchCoroutine clickWizardLaunchCoroutine = (ClickWizardLaunchCoroutine) create((Unit) obj, (Continuation) obj2);
        Unit result = Unit.INSTANCE;
        clickWizardLaunchCoroutine.invokeSuspend(result);
        return result;
    }

	@Override
	public final Continuation create(Object obj, Continuation continuation) {
        // The Unit argument is discarded; only the button and fragment are carried into the new
        // instance.
        return new ClickWizardLaunchCoroutine(button, continuation, fragment);
    }

	@Override
	public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);

        // getViewModel is read on each run, so the update targets whatever view model the fragment
        // returns at that moment.
        EditorWizardViewModel viewModel = fragment.getViewModel();
        // Launching in the view model's scope means the update carries on after this lambda
        // returns and is cancelled when the view model is cleared.
        CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ConfigStateUpdater(viewModel, null), 3);

        return Unit.INSTANCE;
    }
}
