package fragmentcore;

import androidx.lifecycle.LifecycleOwner;

/** The fragment's view LifecycleOwner under this name (s0.h0_2). */
public final class ViewLifecycleOwner extends app.fragment.ViewLifecycleOwner {
    /**
     * owner goes unchanged to app.fragment.ViewLifecycleOwner.
     */
    public ViewLifecycleOwner(LifecycleOwner owner) {
        super(owner);
    }
}
