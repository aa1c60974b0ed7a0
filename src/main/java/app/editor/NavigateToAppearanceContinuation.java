/*
 * Suspend lambda that moves the general settings wizard fragment on to the appearance step, using
 * the actionFromGeneralToAppearance action id. It captures a button and the fragment. create
 * copies both into a fresh instance for each run, and invoke builds that instance and then runs
 * invokeSuspend on it at once. The body has no suspension point, so it finishes in one pass and
 * returns Unit.
 */
package app.editor;

import kotlin.jvm.functions.Function2;

import android.widget.Button;

import kotlin.Unit;

import sk.quarofen.worldclock.config.ui.features.editor.wizard.general.GeneralSettingsWizardFragment;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import suspension.SuspendMarker;

import kotlin.ResultKt;
import helpers.FragmentNavigation;

import app.resources3.ViewIds;

import navigation.ActionDirections;

public final class NavigateToAppearanceContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Button $button;
    public final GeneralSettingsWizardFragment this$0;

    /**
     * Arity 2 matches the Function2 shape of (value, continuation) that invoke receives.
     */
    public NavigateToAppearanceContinuation(Button button, Continuation $completion, GeneralSettingsWizardFragment generalSettingsWizardFragment) {
        super(2, $completion);
        this.$button = button;
        this.this$0 = generalSettingsWizardFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        NavigateToAppearanceContinuation navigateToAppearanceContinuation = new NavigateToAppearanceContinuation(this.$button, $completion, this.this$0);
        return navigateToAppearanceContinuation;
    }

    @Override
    public final Object invoke(Object unit, Object continuation) {
        return ((NavigateToAppearanceContinuation) create(unit, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        SuspendMarker suspendMarker = SuspendMarker.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before the navigate call, so navigation happens
        // only after a successful start.
        ResultKt.throwOnFailure($result);
        ActionDirections actionAppearance = new ActionDirections(ViewIds.actionFromGeneralToAppearance);
        // Navigation goes through the captured fragment, so this lambda must run while that
        // fragment is still able to navigate.
        FragmentNavigation.navigate(this.this$0, actionAppearance);
        return Unit.INSTANCE;
    }
}
