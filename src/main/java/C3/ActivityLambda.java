package C3;

import android.app.Activity;

import app.appstate.ActivityLifecycleTracker;

import com.google.android.material.color.DynamicColors;

/**
 * Precondition of the dynamic colours callbacks (kind 11): an activity gets dynamic colours only
 * while the tracker has them requested.
 */
public final class ActivityLambda implements DynamicColors.Precondition {
    public final int kind;
    public final Object target;

    public ActivityLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean shouldApplyDynamicColors(Activity activity, int theme) {
        // Only kind 11 is defined here.
        if (kind != 11) {
            throw new IllegalStateException("Unknown activity lambda kind " + kind);
        }
        // Read on every call, so a change applies to activities checked afterwards; activity and
        // theme play no part.
        return ((ActivityLifecycleTracker) target).requested;
    }
}
