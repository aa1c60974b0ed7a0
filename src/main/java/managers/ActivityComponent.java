/*
 * Wraps Hilt's ActivityComponentManager for one activity and gives its saved-state handle holder
 * under the name getStateSaver.
 */
package managers;

import android.app.Activity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/** Adapter: Hilt's ActivityComponentManager; getStateSaver() is getSavedStateHandleHolder(). */
public final class ActivityComponent extends ActivityComponentManager {
    public ActivityComponent(Activity activity) {
        super(activity);
    }

    /**
     * Returns the holder exactly as the parent class gives it.
     */
    public SavedStateHandleHolder getStateSaver() {
        return getSavedStateHandleHolder();
    }
}
