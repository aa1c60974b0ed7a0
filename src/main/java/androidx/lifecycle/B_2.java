package androidx.lifecycle;

/**
 * Adapter: a fragment view's LifecycleRegistry as the callers type it (observers, current state
 * and the coroutine scope slot are those of the wrapped Lifecycle).
 */
public final class B_2 extends Lifecycle {
    private final Lifecycle lifecycle;

    public B_2(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        // Shares the wrapped lifecycle's scope slot, so lifecycleScope on either one yields the
        // same coroutine scope.
        setInternalScopeRef(lifecycle.getInternalScopeRef());
    }

    /**
     * No state is kept here; observers live on the wrapped lifecycle.
     */
    @Override
    public void addObserver(LifecycleObserver observer) {
        lifecycle.addObserver(observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        lifecycle.removeObserver(observer);
    }

    @Override
    public State getCurrentState() {
        return lifecycle.getCurrentState();
    }
}
