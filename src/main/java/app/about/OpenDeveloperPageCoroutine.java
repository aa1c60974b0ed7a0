/*
 * Opens the developer homepage in an outside viewer. invokeSuspend reads the homepage address from
 * the view model's remote config under "support_developerHomepage", asks the view model for a view
 * intent and starts it from the fragment's activity. Any Throwable thrown while building or
 * starting the intent is caught and logged with Timber instead of reaching the caller. Each invoke
 * makes a fresh instance through create, which carries over the same view and fragment.
 */
package app.about;

import kotlin.coroutines.Continuation;
import app.coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.intents.Checks;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.lang.Result;
import kotlin.Unit;
import kotlin.reflect.KProperty;
import kotlin.ResultKt;

import android.view.View;

import sk.quarofen.worldclock.config.ui.features.about.system.AboutFragment;
import timber.log.Timber;

public final class OpenDeveloperPageCoroutine extends SuspendLambda implements Function2 {
    public final View view;
    public final AboutFragment fragment;

    public OpenDeveloperPageCoroutine(final View view, final Continuation continuation, final AboutFragment fragment) {
        super(2, continuation);
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        // The argument is cast to Unit and ignored beyond that; only the fragment carried over by
        // create matters.
        final OpenDeveloperPageCoroutine coroutine = (OpenDeveloperPageCoroutine) create((Unit) o, (Continuation) o1);
        final Unit instance = Unit.INSTANCE;
        coroutine.invokeSuspend(instance);
        return instance;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new OpenDeveloperPageCoroutine(this.view, continuation, this.fragment);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final Unit instance = Unit.INSTANCE;
        final CoroutineSingletons suspended_ = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        final KProperty[] properties = AboutFragment.delegatedProperties;
        final AboutFragment fragment = this.fragment;
        // The address is read once, outside the try, so the intent and the log message use the
        // same string; an exception from this read is not caught.
        final String e = fragment.getViewModel().appInfo.remoteConfig.config.getString("support_developerHomepage");
        Object value;
        // Stores Unit on success or a failure wrapper made by createFailure; exceptionOrNull then
        // returns the throwable only in the failure case.
        try {
            Checks.startActivitySafely(fragment.requireActivity(), fragment.getViewModel().createViewIntent(e));
            value = instance;
        } catch (final Throwable t) {
            value = ResultKt.createFailure(t);
        }
        final Throwable failure = Result.exceptionOrNull(value);
        if (failure != null) {
            // A Timber tag applies only to the next log call, so it must come directly before the
            // error log.
            Timber.tag("AboutFragment:");
            Timber.e(failure, "Cannot start ACTION_VIEW(uri=" + e + ")");
        }
        return instance;
    }
}
