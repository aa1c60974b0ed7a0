package g3;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.material.color.DynamicColors;
import com.google.android.material.color.DynamicColorsOptions;

/**
 * Adapter: Material's dynamic colours activity callbacks under the name these callers use; before
 * each activity is created it applies dynamic colours through DynamicColors with the given options.
 */
public final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    private final ListenerHolder options;

    public LifecycleCallbacks(ListenerHolder options) {
        this.options = options;
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
        // This runs before the activity's onCreate, so the colour overlay is in place before any
        // view is inflated. options.listener is read on each call, so a change only affects
        // activities created afterwards.
        DynamicColors.applyToActivityIfAvailable(activity, new DynamicColorsOptions.Builder().setPrecondition(options.listener).build());
    }

    /**
     * Only pre-creation matters here; the other callbacks do nothing.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
