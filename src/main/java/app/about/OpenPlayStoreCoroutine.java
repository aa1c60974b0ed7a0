/*
 * Opens this app's store listing in an outside viewer. invokeSuspend builds a store details URL by
 * appending the app's own package name, so a package p yields a URL ending in "?id=" followed by
 * p. It then asks the view model for a view intent and starts it from the fragment's activity. Any
 * Throwable from building or starting the intent is caught, recovered through exceptionOrNull and
 * logged with Timber together with the URL, instead of being thrown to the caller. create makes a
 * fresh instance for each invoke, carrying the same view and fragment.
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
import app.text.StringUtils;

import android.view.View;

import sk.quarofen.worldclock.config.ui.features.about.system.AboutFragment;
import timber.log.Timber;

public final class OpenPlayStoreCoroutine extends SuspendLambda implements Function2 {
    public final View view;
    public final AboutFragment fragment;

    public OpenPlayStoreCoroutine(final View view, final Continuation continuation, final AboutFragment fragment) {
        super(2, continuation);
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final OpenPlayStoreCoroutine coroutine = (OpenPlayStoreCoroutine) create((Unit) o, (Continuation) o1);
        final Unit instance = Unit.INSTANCE;
        coroutine.invokeSuspend(instance);
        return instance;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new OpenPlayStoreCoroutine(this.view, continuation, this.fragment);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final Unit instance = Unit.INSTANCE;
        final CoroutineSingletons suspended_ = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        final KProperty[] properties = AboutFragment.delegatedProperties;
        final AboutFragment fragment = this.fragment;
        // The URL is built outside the try, so the same string is used for the intent and for the
        // log message.
        final String concat = StringUtils.concat("https://play.google.com/store/apps/details?id=", fragment.getViewModel().appInfo.context.getPackageName());
        Object value;
        // Catching Throwable also covers requireActivity, which throws when the fragment is not
        // attached to an activity.
        try {
            Checks.startActivitySafely(fragment.requireActivity(), fragment.getViewModel().createViewIntent(concat));
            value = instance;
        } catch (final Throwable t) {
            value = ResultKt.createFailure(t);
        }
        // exceptionOrNull returns null when the stored value is Unit, so nothing is logged after a
        // successful start.
        final Throwable failure = Result.exceptionOrNull(value);
        if (failure != null) {
            Timber.tag("AboutFragment:");
            Timber.e(failure, "Cannot start ACTION_VIEW(uri=" + concat + ")");
        }
        return instance;
    }
}
