package i5;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Adapter: Hilt's FragmentContextWrapper (its constructors are not public, so this wraps the one
 * FragmentComponentManager.createContextWrapper makes).
 */
public final class h_2 extends ContextWrapper {
    public h_2(Context base, Fragment fragment) {
        // The base context is Hilt's wrapper, not the given context. Each construction makes a new
        // wrapper.
        super(FragmentComponentManager.createContextWrapper(base, fragment));
    }

    public h_2(LayoutInflater inflater, Fragment fragment) {
        // Built from the inflater's context. The fragment is passed on as given.
        super(FragmentComponentManager.createContextWrapper(inflater, fragment));
    }
}
