/*
 * Subclasses Hilt's FragmentComponentManager so a fragment can get its generated component. It
 * adds unwrapActivity, which asks FragmentComponentManager.findActivity for the activity behind a
 * context.
 */
package hiltsupport;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Adapter: Hilt's FragmentComponentManager (the fragment's generated-component holder);
 * unwrapActivity = FragmentComponentManager.findActivity.
 */
public final class ActivityComponentManager extends FragmentComponentManager {
    public ActivityComponentManager(Fragment fragment) {
        super(fragment);
    }

    /**
     * The result is cast to Activity here, so callers need no cast of their own.
     */
    public static Activity unwrapActivity(Context context) {
        return (Activity) FragmentComponentManager.findActivity(context);
    }
}
