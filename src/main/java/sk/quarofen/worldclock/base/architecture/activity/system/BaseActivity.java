/*
 * Base activity that fixes the onCreate sequence: window setup chosen by SDK level, then the
 * applyTheme, initialize and onCreateComplete hooks that subclasses override. It also offers
 * helpers that tie a flow to the activity's lifecycle and launch its collection.
 */
package sk.quarofen.worldclock.base.architecture.activity.system;

import kotlinx.coroutines.flow.Flow;
import flow.CollectionAction;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import androidx.lifecycle.Lifecycle;
import kotlin.jvm.functions.Function2;
import viewmodel.BaseViewModel;

import systembars.EdgeToEdgeHelper;

import tracking.SettingsStore;

import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.a0_2;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Not assigned here; getAnalytics returns it as is.
     */
    public SettingsStore themeManager;

    /**
     * Passes the flow and the activity lifecycle to a0_2.d, pairs the result with function2 in a
     * CollectionAction, and launches that in the scope obtained from a0_2.e(this).
     */
    public final void collectFlow(Flow collectedFlow, Function2 function2) {
        Lifecycle.State destroyed = Lifecycle.State.DESTROYED;
        Flow lifecycleFlowD = a0_2.d(collectedFlow, getLifecycle());
        FlowKt.launchIn(new CollectionAction(lifecycleFlowD, function2, 2), a0_2.e(this));
    }

    public final void collectStateFlow(BaseViewModel baseViewModel, Function2 function2) {
        // state must hold a StateFlow, or this cast throws ClassCastException.
        StateFlow value = (StateFlow) baseViewModel.state.getValue();
        Lifecycle.State destroyed = Lifecycle.State.DESTROYED;
        Flow lifecycleFlowD = a0_2.d(value, getLifecycle());
        FlowKt.launchIn(new CollectionAction(lifecycleFlowD, function2, 2), a0_2.e(this));
    }

    public void onCreateComplete() {
    }

    @Override // android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // From API 34 the window goes edge-to-edge with contrast enforcement off; below that, a
        // fade transition is set instead.
        if (Build.VERSION.SDK_INT >= 34) {
            EdgeToEdgeHelper.applyEdgeToEdge(this);
            EdgeToEdgeHelper.disableContrastEnforcement(this);
        } else {
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
        // The hook order is fixed: theme first, then initialize, then onCreateComplete, all after
        // super.onCreate.
        applyTheme(bundle);
        initialize();
        onCreateComplete();
    }

    @Override // android.app.Activity
    public final void onPause() {
        super.onPause();
        // Only a finishing activity gets the fade, not one that is merely moving to the
        // background.
        if (isFinishing()) {
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    public void initialize() {
    }

    public void applyTheme(Bundle bundle) {
    }

    /** The analytics logger injected into this activity. */
    public SettingsStore getAnalytics() {
        return themeManager;
    }
}
