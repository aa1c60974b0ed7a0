package s0;

import androidx.lifecycle.B_2;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * Adapter: the fragment's view LifecycleOwner (FragmentViewLifecycleOwner) with the members the
 * code reads: G / lifecycleRegistry (its lifecycle) and b() / initialize() (the registry exists
 * once the view does, so nothing is left to do).
 */
public class h0_2 implements LifecycleOwner {
    private final LifecycleOwner owner;
    public final B_2 G;
    public final B_2 lifecycleRegistry;

    public h0_2(LifecycleOwner owner) {
        this.owner = owner;
        // G and lifecycleRegistry hold one shared instance, built once from the owner's lifecycle.
        this.G = new B_2(owner.getLifecycle());
        this.lifecycleRegistry = this.G;
    }

    public final void b() {
    }

    public final void initialize() {
    }

    @Override
    public Lifecycle getLifecycle() {
        // Delegates to the wrapped owner on every call rather than keeping a copy.
        return owner.getLifecycle();
    }
}
