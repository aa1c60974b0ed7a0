package i5;

import android.app.Activity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

/**
 * Adapter: Hilt's ActivityComponentManager for the widget activities' Hilt_ bases; f() is
 * generatedComponent(), b() is getSavedStateHandleHolder() (wrapped, see a0.b_2).
 */
public final class b_2 extends ActivityComponentManager {
    public b_2(Activity activity) {
        super(activity);
    }

    /**
     * The component is built on the first call. Later calls return the same instance.
     */
    public Object f() {
        return generatedComponent();
    }

    public a0.b_2 b() {
        // Each call makes a new wrapper around the holder.
        return new a0.b_2(getSavedStateHandleHolder());
    }
}
