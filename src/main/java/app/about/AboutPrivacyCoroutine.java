/*
 * Keeps the privacy-settings row of the about screen in step with the current privacy state. Each
 * PrivacyState passed to invoke is stored in a fresh instance by create, and invokeSuspend then
 * shows the row when privacyOptionsRequired is true and hides it otherwise. The work runs straight
 * through with no suspension point, so the suspended marker is never returned.
 */
package app.about;

import kotlin.coroutines.Continuation;
import app.coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.privacy.PrivacyState;
import kotlin.reflect.KProperty;
import kotlin.ResultKt;

import sk.quarofen.worldclock.config.ui.features.about.system.AboutFragment;
import sk.quarofen.worldclock.config.view.PreferenceClickView;
import android.view.View;

public final class AboutPrivacyCoroutine extends SuspendLambda implements Function2 {
    /**
     * Set only on the copy that create returns, never on the instance create is called on; it
     * holds the state that invokeSuspend reads.
     */
    public Object privacyState;
    public final AboutFragment fragment;

    public AboutPrivacyCoroutine(final AboutFragment fragment, final Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object o, final Object o1) {
        // A new instance is made for each state, so one emission's state cannot leak into the
        // next; invoke returns Unit whatever invokeSuspend gives back.
        final AboutPrivacyCoroutine coroutine = (AboutPrivacyCoroutine) create((PrivacyState) o, (Continuation) o1);
        final Unit instance = Unit.INSTANCE;
        coroutine.invokeSuspend(instance);
        return instance;
    }

    @Override
    public final Continuation create(final Object privacyState, final Continuation continuation) {
        final AboutPrivacyCoroutine aboutPrivacyCoroutine = new AboutPrivacyCoroutine(this.fragment, continuation);
        aboutPrivacyCoroutine.privacyState = privacyState;
        return aboutPrivacyCoroutine;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final PrivacyState privacyState = (PrivacyState) this.privacyState;
        final CoroutineSingletons suspended_ = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure passed in as the resume value is rethrown here, before the view is touched.
        ResultKt.throwOnFailure(result);
        final AboutFragment fragment = this.fragment;
        final KProperty[] properties = AboutFragment.delegatedProperties;
        final PreferenceClickView view = (PreferenceClickView) fragment.getBinding().aboutActions.aboutPrivacySettings;
        Intrinsics.checkNotNullExpressionValue(view, "aboutPrivacySettings");
        // GONE removes the row from layout, so hiding it leaves no blank gap in the list.
        view.setVisibility(privacyState.privacyOptionsRequired ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }
}
