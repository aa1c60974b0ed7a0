package viewowner;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * Adapter: a fragment's view LifecycleOwner as the time zone chooser reads it: initialize() then
 * the field lifecycle (its getLifecycle(), inlined).
 */
public final class ViewLifecycleOwner implements LifecycleOwner {
    public final Lifecycle lifecycle;

    public ViewLifecycleOwner(LifecycleOwner owner) {
        // Read once here. The owner's lifecycle object is not read again.
        this.lifecycle = owner.getLifecycle();
    }

    /** The wrapped owner's lifecycle exists already. */
    public void initialize() {
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }
}
