package o5;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Adapter: kotlin's synchronized {@code lazy(initializer)} under the name these callers use. */
public final class SynchronizedLazy implements Lazy {
    private final Lazy delegate;

    public SynchronizedLazy(Function0 initializer) {
        // The one-argument lazy is synchronized, so concurrent getValue calls run a successful
        // initializer only once.
        this.delegate = LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return delegate.isInitialized();
    }
}
