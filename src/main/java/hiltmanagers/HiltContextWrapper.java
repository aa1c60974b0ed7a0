/*
 * Builds Hilt's fragment context wrapper through FragmentComponentManager.createContextWrapper,
 * then wraps that result once more so callers hold a plain ContextWrapper. Every Context call
 * passes through to Hilt's wrapper.
 */
package hiltmanagers;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Adapter: Hilt's fragment context wrapper (ViewComponentManager.FragmentContextWrapper, whose
 * constructors are not public), made through FragmentComponentManager.createContextWrapper.
 */
public final class HiltContextWrapper extends ContextWrapper {
    public HiltContextWrapper(Context base, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(base, fragment));
    }

    /**
     * This builds Hilt's wrapper from an inflater instead of a bare context.
     */
    public HiltContextWrapper(LayoutInflater inflater, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(inflater, fragment));
    }
}
