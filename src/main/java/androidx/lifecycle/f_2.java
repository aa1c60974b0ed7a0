package androidx.lifecycle;

/**
 * Adapter: DefaultLifecycleObserver with the callers' names (w = onStart, h = onStop,
 * u = onDestroy).
 */
public interface f_2 extends DefaultLifecycleObserver {
    /**
     * The defaults are empty, so implementers override only the callbacks they need.
     */
    default void w(LifecycleOwner owner) {
    }

    default void h(LifecycleOwner owner) {
    }

    default void u(LifecycleOwner owner) {
    }

    /**
     * Each callback forwards to its short name. Overriding onStart, onStop or onDestroy directly
     * skips w, h or u.
     */
    @Override
    default void onStart(LifecycleOwner owner) {
        w(owner);
    }

    @Override
    default void onStop(LifecycleOwner owner) {
        h(owner);
    }

    @Override
    default void onDestroy(LifecycleOwner owner) {
        u(owner);
    }
}
