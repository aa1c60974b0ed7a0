package app.ui;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.f_2;

import app.binding.ViewBindingProperty;

public final class ObserverDetacher implements f_2 {
    public final ViewBindingProperty holder;

    public ObserverDetacher(ViewBindingProperty property) {
        this.holder = property;
    }

    /**
     * When the owner reaches this lifecycle event, the observer unregisters itself and drops the
     * binding so the view is not held past its lifecycle.
     */
    @Override
    public final void u(LifecycleOwner owner) {
        owner.getLifecycle().f(this);
        this.holder.binding = null;
    }
}
