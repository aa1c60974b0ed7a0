package app.mirazo;

import tracking.SettingsStore;

import kotlin.jvm.functions.Function2;

import applog.AppLog;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.B_2;
import androidx.lifecycle.a0_2;
import androidx.lifecycle.Lifecycle;

import com.google.android.gms.internal.measurement.f0_2;
import com.google.android.gms.internal.measurement.l0_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import flows.OnEachFlow;
import kotlinx.coroutines.flow.StateFlow;

import fragmentcore.BaseFragment;
import fragmentcore.ViewLifecycleOwner;

import java.util.LinkedHashSet;

import logging.Logger;

import kotlin.jvm.internal.Intrinsics;

import viewmodel.BaseViewModel;

/**
 * Base fragment with two variants: variant 0 reports a screen view to Firebase Analytics when
 * resumed and runs the view hooks from onViewCreated, variant 1 only holds a set.
 */
public abstract class MiraZoFragment extends BaseFragment {
    // 0 for the screen-tracking variant, 1 for the set-holding variant
    public final int variant;
    // The analytics store in variant 0, a LinkedHashSet in variant 1
    public Object analytics;

    public MiraZoFragment() {
        super();
        variant = 1;
        analytics = new LinkedHashSet<>();
    }

    public MiraZoFragment(int contentLayoutId) {
        super();
        variant = 0;
        this.contentLayoutId = contentLayoutId;
    }

    @Override
    public void onResume() {
        // Variant 0 records the screen view; both variants run the base implementation.
        switch (variant) {
            case 0:
                {
                    // The base class's onResume runs first.
                    super.onResume();
                    SettingsStore store = getAnalytics();
                    String screenName = getScreenName();
                    Logger logger = AppLog.logger;
                    logger.tag("FirebaseAnalytics:");
                    logger.debug("Screen view recorded: ".concat(screenName));
                    FirebaseAnalytics firebaseAnalytics = store.firebaseAnalytics;
                    Bundle bundle = new Bundle();
                    bundle.putString("screen_name", screenName);
                    l0_2 measurement = firebaseAnalytics.a;
                    // Logs a "screen_view" event whose "screen_name" parameter is the subclass's
                    // getScreenName() value.
                    measurement.c(new f0_2(measurement, null, "screen_view", bundle, false));
                    return;
                }
            default:
                super.onResume();
                return;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Variant 1 ignores onViewCreated entirely, so its subclasses never see the three hooks.
        switch (variant) {
            case 0:
                // Hook order is view first, then saved state, then the screen-viewed notice;
                // subclasses may rely on it.
                onViewAttachedHook(view);
                onRestoreState(savedInstanceState);
                onScreenViewed();
                return;
            default:
                return;
        }
    }

    /** Collects the flow with the given action in the view lifecycle's scope. */
    public void observeUntilDestroyed(Flow flow, Function2 action) {
        // Uses the view lifecycle, not the fragment's, so collection stops when the view is
        // destroyed even if the fragment survives.
        ViewLifecycleOwner owner = l0();
        owner.initialize();
        B_2 lifecycle = owner.lifecycleRegistry;
        Lifecycle.State state = Lifecycle.State.DESTROYED;
        Flow lifecycleFlow = a0_2.d(flow, lifecycle);
        // The launch scope is the view lifecycle owner's scope, so the job is cancelled with the
        // view.
        FlowKt.launchIn(new OnEachFlow(lifecycleFlow, action, 2), a0_2.e(getViewLifecycleOwner()));
    }

    /** Collects the view model's state flow with the given action in the view lifecycle's scope. */
    public void observeStateUntilDestroyed(BaseViewModel viewModel, Function2 action) {
        // The view model's state holder is read once here; later replacement of that holder is not
        // observed.
        StateFlow stateFlow = (StateFlow) viewModel.state.getValue();
        ViewLifecycleOwner owner = l0();
        owner.initialize();
        B_2 lifecycle = owner.lifecycleRegistry;
        Lifecycle.State state = Lifecycle.State.DESTROYED;
        Flow lifecycleFlow = a0_2.d(stateFlow, lifecycle);
        FlowKt.launchIn(new OnEachFlow(lifecycleFlow, action, 2), a0_2.e(getViewLifecycleOwner()));
    }

    /**
     * Only valid in variant 0; in variant 1 the field holds a LinkedHashSet and the cast throws
     * ClassCastException.
     */
    public SettingsStore getAnalytics() {
        SettingsStore store = (SettingsStore) analytics;
        // A null store means it was never assigned, reported as an uninitialized "analytics"
        // property.
        if (store == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analytics");
            throw null;
        }
        return store;
    }

    public abstract String getScreenName();

    public void onScreenViewed() {}

    public void onRestoreState(Bundle savedInstanceState) {}

    public void onViewAttachedHook(View view) {}

    /** The analytics logger under the short name some helpers call (P0). */
    public SettingsStore P0() {
        return getAnalytics();
    }
}
