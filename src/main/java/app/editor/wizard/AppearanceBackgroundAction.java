/*
 * Coroutine body that moves the appearance wizard fragment to the background step through the
 * actionFromAppearanceToBackground navigation action. invoke builds a fresh instance with create
 * and runs its body at once; the body never suspends and always yields Unit.
 */
package app.editor.wizard;

import android.widget.Button;

import app.resources3.ViewIds;

import kotlin.ResultKt;
import helpers.FragmentViewBindings;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import navigation.NavAction;

import sk.quarofen.worldclock.config.ui.features.editor.wizard.appearance.AppearanceSettingsWizardFragment;

public final class AppearanceBackgroundAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Button $this_onActionsInitialized;
    public final AppearanceSettingsWizardFragment this$0;

    public AppearanceBackgroundAction(Button button, Continuation continuation, AppearanceSettingsWizardFragment appearanceSettingsWizardFragment) {
        super(2, continuation);
        this.$this_onActionsInitialized = button;
        this.this$0 = appearanceSettingsWizardFragment;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // A new instance bound to the given continuation is created on each call, so this
        // instance's captured button and fragment are copied rather than shared state being
        // reused.
        AppearanceBackgroundAction action = (AppearanceBackgroundAction) create((Unit) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AppearanceBackgroundAction(this.$this_onActionsInitialized, continuation, this.this$0);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failure result, so navigation happens only after a
        // successful resume.
        ResultKt.throwOnFailure(obj);
        FragmentViewBindings.navigate(this.this$0, new NavAction(ViewIds.actionFromAppearanceToBackground));
        return Unit.INSTANCE;
    }
}
