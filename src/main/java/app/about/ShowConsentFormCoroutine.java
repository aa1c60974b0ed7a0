/*
 * Shows the privacy options form when the user asks for it, then records an analytics event.
 * invokeSuspend opens the form on the fragment's activity through
 * UserMessagingPlatform.showPrivacyOptionsForm, passing PrivacyFormErrorHandler to be told of load
 * failures. It then logs "ad_consent_shown" with consent_source set to "user requested". create
 * makes a fresh instance for each invoke, carrying the same view and fragment.
 */
package app.about;

import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import app.coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.ResultKt;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.ump.UserMessagingPlatform;

import sk.quarofen.worldclock.config.ui.features.about.system.AboutFragment;

public final class ShowConsentFormCoroutine extends SuspendLambda implements Function2 {
    public final View view;
    public final AboutFragment fragment;

    public ShowConsentFormCoroutine(final View view, final Continuation continuation, final AboutFragment fragment) {
        super(2, continuation);
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        final ShowConsentFormCoroutine coroutine = (ShowConsentFormCoroutine) create((Unit) o, (Continuation) o1);
        final Unit instance = Unit.INSTANCE;
        coroutine.invokeSuspend(instance);
        return instance;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new ShowConsentFormCoroutine(this.view, continuation, this.fragment);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final CoroutineSingletons suspended_ = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        final AboutFragment fragment = this.fragment;
        // requireActivity throws when the fragment is not attached, and nothing here catches it,
        // so neither the form nor the event happens then.
        final FragmentActivity activity = fragment.requireActivity();
        UserMessagingPlatform.showPrivacyOptionsForm(activity, PrivacyFormErrorHandler.INSTANCE);
        // The event is logged once the show call returns, without waiting for the form's callback,
        // so it counts requests rather than completed forms.
        fragment.getAnalytics().logEvent("ad_consent_shown", MapsKt.mapOf(new Pair("consent_source", "user requested")));
        return Unit.INSTANCE;
    }
}
