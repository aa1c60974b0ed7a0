package fragments;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * Adapter: a fragment's view LifecycleOwner (androidx FragmentViewLifecycleOwner) as the editor
 * views read it: initialize() then the field lifecycleRegistry (its getLifecycle(), inlined).
 */
public final class ViewLifecycleOwner implements LifecycleOwner {
    public final Lifecycle lifecycleRegistry;

    public ViewLifecycleOwner(LifecycleOwner owner) {
        // The lifecycle is read once here. A wrapper keeps the lifecycle of the view it was made
        // for, even after that view is recreated.
        this.lifecycleRegistry = owner.getLifecycle();
    }

    /** The wrapped owner's lifecycle exists already. */
    public void initialize() {
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }
}
