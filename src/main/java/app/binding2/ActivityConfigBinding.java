/*
 * Wraps the inflated activity_config layout, whose root is a FragmentContainerView, so that
 * getRoot hands back that container.
 */
package app.binding2;

import android.view.LayoutInflater;

import androidx.fragment.app.FragmentContainerView;

import app.resources3.LayoutIds;

public final class ActivityConfigBinding implements j1.a_2 {
    public final FragmentContainerView container;

    public ActivityConfigBinding(FragmentContainerView container) {
        this.container = container;
    }

    /** Inflates activity_config (its root is the nav host's FragmentContainerView). */
    public static ActivityConfigBinding inflate(LayoutInflater inflater) {
        // Passing a null parent with attachToRoot false returns the root unattached; a layout root
        // of any other type makes the cast throw.
        return new ActivityConfigBinding((FragmentContainerView) inflater.inflate(LayoutIds.activity_config, null, false));
    }

    public FragmentContainerView getRoot() {
        return container;
    }
}
