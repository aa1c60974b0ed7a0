/*
 * When u is called with an owner, it removes itself from that owner's lifecycle and sets the
 * holder's binding to null.
 */
package app.ui;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.f_2;

import J2.e_2;

public final class ObserverDetacher implements f_2 {
    public final e_2 holder;

    public ObserverDetacher(e_2 property) {
        this.holder = property;
    }

    @Override
    public final void u(LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
        this.holder.binding = null;
    }
}
