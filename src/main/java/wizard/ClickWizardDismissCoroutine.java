/*
 * Suspend lambda run with a ClickWizardState. When the state is dismissed, it sets the activity
 * result to -1, which is RESULT_OK, and finishes the hosting activity. It then resets the view
 * model's configState to a new, non-dismissed ClickWizardState. States that are not dismissed
 * cause no effect.
 */
package wizard;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import coroutines.SuspendLambda;

import state.ClickWizardState;

import sk.quarofen.worldclock.config.ui.features.editor.wizard.click.ClickSettingsWizardFragment;

public final class ClickWizardDismissCoroutine extends SuspendLambda implements Function2 {

    public final ClickSettingsWizardFragment fragment;

    public Object state;

    public ClickWizardDismissCoroutine(ClickSettingsWizardFragment clickSettingsWizardFragment, Continuation continuation) {
        super(2, continuation);
        fragment = clickSettingsWizardFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create makes a fresh instance holding the state, and invokeSuspend runs to completion
        // because its body never suspends, so Unit is returned directly.
        ClickWizardDismissCoroutine clickWizardDismissCoroutine = (ClickWizardDismissCoroutine) create((ClickWizardState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        clickWizardDismissCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ClickWizardDismissCoroutine clickWizardDismissCoroutine = new ClickWizardDismissCoroutine(fragment, continuation);
        clickWizardDismissCoroutine.state = obj;
        return clickWizardDismissCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ClickWizardState clickWizardState = (ClickWizardState) state;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        if ((clickWizardState.dismissed) == true) {
            ClickSettingsWizardFragment clickSettingsWizardFragment = fragment;
            // The result is set and finish is requested before the flag is cleared, so the
            // activity is already finishing when configState changes.
            clickSettingsWizardFragment.requireActivity().setResult(-1);
            clickSettingsWizardFragment.requireActivity().finish();
            MutableStateFlow configState = clickSettingsWizardFragment.getViewModel().configState;
            Object expected;
            // Compare-and-set loop: it rereads the current value and retries until no other write
            // lands between the read and the swap to ClickWizardState(false).
            do {
                Object value;
                expected = value = configState.getValue();
                ((ClickWizardState) value).getClass();
            } while (!configState.compareAndSet(expected, new ClickWizardState(false)));
        }
        return Unit.INSTANCE;
    }
}
