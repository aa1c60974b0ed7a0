package app.fragment;

import androidx.lifecycle.LifecycleOwner;

/** The fragment's view LifecycleOwner under this name (s0.h0_2). */
public class ViewLifecycleOwner extends s0.h0_2 {
    /**
     * Passes the owner unchanged to the base class; this class adds no state of its own.
     */
    public ViewLifecycleOwner(LifecycleOwner owner) {
        super(owner);
    }
}
