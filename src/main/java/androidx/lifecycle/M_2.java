package androidx.lifecycle;

/** Adapter: ProcessLifecycleOwner (final) under its obfuscated name: K is the process's owner. */
public final class M_2 implements LifecycleOwner {
    public static final M_2 K = new M_2();

    private M_2() {
    }

    @Override
    public Lifecycle getLifecycle() {
        // The owner is looked up on every call rather than captured, so K holds no state of its
        // own.
        return ProcessLifecycleOwner.get().getLifecycle();
    }
}
