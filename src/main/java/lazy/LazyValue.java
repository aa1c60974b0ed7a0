/*
 * Wraps a kotlin Lazy built by LazyKt.lazy. getValue runs the initializer on the first call and
 * returns the stored result afterwards. isInitialized reports whether that first call has
 * happened.
 */
package lazy;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** Adapter: kotlin.Lazy (kotlin.lazy(initializer), or with a thread-safety mode). */
public final class LazyValue implements Lazy<Object> {
    private final Lazy<Object> delegate;

    public LazyValue(Function0<?> initializer) {
        // Without a mode the initializer runs under SYNCHRONIZED, so it runs at most once even
        // when several threads ask.
        this(LazyThreadSafetyMode.SYNCHRONIZED, initializer);
    }

    @SuppressWarnings("unchecked")
    public LazyValue(LazyThreadSafetyMode mode, Function0<?> initializer) {
        this.delegate = LazyKt.lazy(mode, (Function0<Object>) initializer);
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
