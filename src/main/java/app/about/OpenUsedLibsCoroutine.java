/*
 * Navigates from the about screen to the used-libraries screen. invokeSuspend wraps the navigation
 * action id in a NavAction and hands it, together with the fragment, to
 * FragmentViewBindings.navigate. Nothing is caught here, so any navigation error goes up to
 * whoever invoked the coroutine. create makes a fresh instance for each invoke, carrying the same
 * view and fragment.
 */
package app.about;

import kotlin.coroutines.Continuation;
import app.coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import navigation.NavAction;
import app.resources3.ViewIds;
import kotlin.ResultKt;
import common.FragmentViewBindings;

import android.view.View;

import sk.quarofen.worldclock.config.ui.features.about.system.AboutFragment;

public final class OpenUsedLibsCoroutine extends SuspendLambda implements Function2 {
    public final View view;
    public final AboutFragment fragment;

    public OpenUsedLibsCoroutine(final View view, final Continuation continuation, final AboutFragment fragment) {
        super(2, continuation);
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        // The Unit argument only passes the cast; invokeSuspend runs at once on the new instance,
        // and invoke returns Unit.
        final OpenUsedLibsCoroutine coroutine = (OpenUsedLibsCoroutine) create((Unit) o, (Continuation) o1);
        final Unit instance = Unit.INSTANCE;
        coroutine.invokeSuspend(instance);
        return instance;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new OpenUsedLibsCoroutine(this.view, continuation, this.fragment);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons suspended_ = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The action id picks the navigation route, so it must name an action that is valid from
        // the about screen.
        NavAction navigationAction = new NavAction(ViewIds.actionFromAboutAppToUsedLibs);
        FragmentViewBindings.navigate(fragment, navigationAction);
        return Unit.INSTANCE;
    }
}
