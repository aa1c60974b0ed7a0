/*
 * Handles a review request in three steps. It launches the in-app review flow on the stored
 * activity with the request's ReviewInfo, logs a review_launch_called analytics event tagged with
 * the request's source, and launches ReviewDelayWaiter on the review view model's scope. Each
 * request gets a new instance through create, which stores the request in receiver; invokeSuspend
 * never suspends.
 */
package app.activity.startup;

import ads.consent.AppReviewViewModel;
import ads.consent.ReviewDelayWaiter;

import androidx.lifecycle.ViewModelKt;

import tracking.SettingsStore;
import app.reviewservice.AppReviewService;
import app.reviewevent.ReviewRequest;

import com.google.android.play.core.review.ReviewInfo;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import coroutines.BuildersKt;

import sk.quarofen.worldclock.config.ui.activity.interactive.system.BaseInteractiveActivity;
import timber.log.Timber;

public final class ReviewRequestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The ReviewRequest this instance handles; only create sets it.
     */
    public Object receiver;
    public final BaseInteractiveActivity activity;

    public ReviewRequestCoroutine(BaseInteractiveActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object reviewRequestCoroutine, Object continuation) {
        return ((ReviewRequestCoroutine) create((ReviewRequest) reviewRequestCoroutine, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ReviewRequestCoroutine coroutine = new ReviewRequestCoroutine(this.activity, continuation);
        coroutine.receiver = value;
        return coroutine;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ReviewRequest reviewStatus = (ReviewRequest) this.receiver;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(object);
        BaseInteractiveActivity activity = this.activity;
        // The activity's pickerViewModel holder must yield an AppReviewViewModel, or this cast
        // throws.
        AppReviewViewModel viewModel = (AppReviewViewModel) activity.pickerViewModel.getValue();
        // Timber.tag applies only to the next log call on the same thread, so it has to stay
        // directly before Timber.d.
        Timber.tag("AppReviewActivityViewModel:");
        String source = reviewStatus.getSource();
        Timber.d("App review request firing, source=" + source);
        AppReviewService reviewLauncher = viewModel.getReviewLauncher();
        ReviewInfo reviewInfo = reviewStatus.getReviewInfo();
        // The task returned by launchReviewFlow is not awaited. The analytics event and the delay
        // job below follow immediately, whether or not the flow shows anything.
        reviewLauncher.getReviewManager().launchReviewFlow(activity, reviewInfo);
        SettingsStore analytics = activity.getAnalytics();
        // For example, a source of "menu" logs the event with the map {review_source=menu}.
        analytics.logEvent("review_launch_called", MapsKt.mapOf(new Pair("review_source", source)));
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(viewModel), null, null, new ReviewDelayWaiter(viewModel, null), 3, null);
        return Unit.INSTANCE;
    }
}
