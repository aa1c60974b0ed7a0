/*
 * Opens the privacy policy page in an outside viewer. Unlike the other link handlers, it builds
 * the ACTION_VIEW intent itself from Uri.parse of the remote config value "support_privacyPolicy"
 * rather than asking the view model for one. Reading the config, parsing and starting the activity
 * all happen inside the try, so any Throwable from them is caught and logged with Timber. create
 * makes a fresh instance for each invoke, carrying the same view and fragment.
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

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import sk.quarofen.worldclock.config.ui.features.about.system.AboutFragment;
import timber.log.Timber;

public final class OpenPrivacyPolicyCoroutine extends SuspendLambda implements Function2 {
    public final View view;
    public final AboutFragment fragment;

    public OpenPrivacyPolicyCoroutine(final View view, final Continuation continuation, final AboutFragment fragment) {
        super(2, continuation);
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final OpenPrivacyPolicyCoroutine coroutine = (OpenPrivacyPolicyCoroutine) create((Unit) o, (Continuation) o1);
        final Unit instance = Unit.INSTANCE;
        coroutine.invokeSuspend(instance);
        return instance;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new OpenPrivacyPolicyCoroutine(this.view, continuation, this.fragment);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final Unit instance = Unit.INSTANCE;
        final AboutFragment fragment = this.fragment;
        final CoroutineSingletons suspended_ = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here before any work starts.
        ResultKt.throwOnFailure(o);
        Object success;
        try {
            // Because the address is read inside the try, a failing config read is logged like a
            // failed start rather than thrown.
            Checks.startActivitySafely(fragment.requireActivity(),
                    new Intent("android.intent.action.VIEW", Uri.parse(fragment.getViewModel().appInfo.remoteConfig.config.getString("support_privacyPolicy"))));
            success = instance;
        } catch (final Throwable t) {
            success = ResultKt.createFailure(t);
        }
        final Throwable failure = Result.exceptionOrNull(success);
        if (failure != null) {
            Timber.tag("AboutFragment:");
            final KProperty[] array = AboutFragment.delegatedProperties;
            // On failure the address is read from config again to build the log text, for example
            // "Cannot start ACTION_VIEW(uri=" followed by the value and ")".
            Timber.e(failure, StringUtils.concat("Cannot start ACTION_VIEW(uri=", fragment.getViewModel().appInfo.remoteConfig.config.getString("support_privacyPolicy"), ")"));
        }
        return instance;
    }
}
