/*
 * Reacts to each consent-flow state passed to it by acting on the stored activity's view model.
 * Depending on the step, it does nothing, turns ads off, starts the consent information request
 * and possibly ad initialization, or turns both ads and analytics off. Each value gets a new
 * instance through create, which stores the value in receiver. invokeSuspend then reads it and
 * runs to completion without suspending. The consent request registers ConsentInfoListener
 * callbacks, which continue through ConsentFormListener.
 */
package app.activity.startup;

import app.ui.ViewClickListener;
import viewstate.StateHolder;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.google.android.ump.ConsentRequestParameters;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import sk.quarofen.worldclock.config.ui.activity.interactive.system.BaseInteractiveActivity;
import timber.log.Timber;

public final class ConsentFlowCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the StateHolder this instance was created for; only create sets it.
     */
    public Object receiver;
    public final BaseInteractiveActivity activity;

    public ConsentFlowCoroutine(BaseInteractiveActivity activity,
                                Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object consentFlowEvent, Object continuation) {
        // A first argument of any other type than StateHolder fails this cast with a
        // ClassCastException.
        return ((ConsentFlowCoroutine) create((StateHolder) consentFlowEvent,
                (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ConsentFlowCoroutine coroutine = new ConsentFlowCoroutine(this.activity, continuation);
        coroutine.receiver = value;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        StateHolder event = (StateHolder) this.receiver;
        // The suspended marker is read but never returned, so each call finishes in one pass.
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(object);
        // The branch follows the ordinal of the step, so reordering that enum's constants changes
        // which branch runs. Ordinals above 3 reach the default throw.
        switch (event.getStep().ordinal()) {
            case 0:
                // nothing to do for the first step
                break;

            case 1:
                BaseInteractiveActivity baseInteractiveActivity = this.activity;
                baseInteractiveActivity.getInteractiveViewModel().updateAdsConsent(false);
                baseInteractiveActivity.getInteractiveViewModel().markAdsDoNotShow();
                break;

            case 2:
                BaseInteractiveActivity baseInteractiveActivity3 = this.activity;
                baseInteractiveActivity3.getInteractiveViewModel().getAdsController().getAdState()
                        .setValue(ViewClickListener.AD_STATE_INITIALIZING);
                // No options are set on the builder, so its defaults apply to the request.
                ConsentRequestParameters accountForEeaCheck = new ConsentRequestParameters.Builder().build();
                Timber.tag("BaseInteractiveActivity:");
                Timber.d("Requesting consent information...");

                ConsentInformation it = UserMessagingPlatform.getConsentInformation(baseInteractiveActivity3);
                // Stored on the activity so that later reads, here and in ConsentFormListener, use
                // this same object.
                baseInteractiveActivity3.setConsentInformation(it);
                // Two separate instances of one listener class serve as the success and the
                // failure callback. The request does not block, so the lines that follow read the
                // status without waiting for those callbacks.
                it.requestConsentInfoUpdate(
                        baseInteractiveActivity3,
                        accountForEeaCheck,
                        new ConsentInfoListener(baseInteractiveActivity3),
                        new ConsentInfoListener(baseInteractiveActivity3));
                Timber.tag("BaseInteractiveActivity:");
                Timber.d("Inspecting consent information, consentStatus=" + baseInteractiveActivity3
                        .getConsentInformation()
                        .getConsentStatus() + " canRequestAds=" + baseInteractiveActivity3.getConsentInformation()
                                .canRequestAds());
                // If ads can already be requested, ad initialization starts here. The success
                // callback may reach initializeMobileAds again through ConsentFormListener when
                // canRequestAds is also true there.
                if (baseInteractiveActivity3.getConsentInformation().canRequestAds()) {
                    baseInteractiveActivity3.getInteractiveViewModel().initializeMobileAds(
                            baseInteractiveActivity3);
                }
                break;

            case 3:
                BaseInteractiveActivity baseInteractiveActivity2 = this.activity;
                baseInteractiveActivity2.getInteractiveViewModel().updateAdsConsent(false);
                baseInteractiveActivity2.getInteractiveViewModel().markAdsDoNotShow();
                // Unlike step 1, this step also withdraws analytics consent.
                baseInteractiveActivity2.getInteractiveViewModel().setAnalyticsConsent(false);
                break;

            default:
                throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
