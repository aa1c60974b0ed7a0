/*
 * Handles each click event emitted to the background settings wizard by navigating from the
 * background step to the click step. invoke builds a fresh collector through create and runs its
 * body at once. The Unit event value is not stored, and the captured button is only carried over
 * into the copy.
 */
package quadenor;

import navigation.NavAction;

import app.functions.Function2;

import common.ErrorResults;
import common.FragmentNavigation;

import android.widget.Button;

import app.resources3.ViewIds;

import kotlinbase.Unit;

import app.tasks.Continuation;

import coroutinesjvm.SuspendLambda;

import sk.quarofen.worldclock.config.ui.features.editor.wizard.background.BackgroundSettingsWizardFragment;

public final class BackgroundSettingsWizardClickCollector extends SuspendLambda implements Function2 {
    public final Button button;
    public final BackgroundSettingsWizardFragment fragment;

    public BackgroundSettingsWizardClickCollector(Button button, Continuation continuation, BackgroundSettingsWizardFragment backgroundSettingsWizardFragment) {
        super(2, continuation);
        this.button = button;
        this.fragment = backgroundSettingsWizardFragment;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        BackgroundSettingsWizardClickCollector collector = (BackgroundSettingsWizardClickCollector) create((Unit) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override // coroutinesjvm.SuspendLambda
    public final Continuation create(Object obj, Continuation completion) {
        return new BackgroundSettingsWizardClickCollector(this.button, completion, this.fragment);
    }

    @Override // coroutinesjvm.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown here, so navigation happens only on a normal resume.
        ErrorResults.throwOnFailure(obj);
        // The action carries only the destination ID and no arguments.
        NavAction navAction = new NavAction(ViewIds.actionFromBackgroundToClick);
        FragmentNavigation.navigate(this.fragment, navAction);
        return Unit.INSTANCE;
    }
}
