/*
 * Subclasses Hilt's FragmentComponentManager. f() returns the component the manager holds for the
 * fragment, and the static c() casts to Activity whatever findActivity locates behind a context.
 */
package i5;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Adapter: Hilt's FragmentComponentManager (f = generatedComponent, static c = findActivity).
 */
public final class f_2 extends FragmentComponentManager {
    public f_2(Fragment fragment) {
        super(fragment);
    }

    public Object f() {
        return generatedComponent();
    }

    public static Activity c(Context context) {
        return (Activity) FragmentComponentManager.findActivity(context);
    }
}
