/*
 * Builds a kotlin Lazy from this code's own LazyMode enum by turning it into the
 * LazyThreadSafetyMode of the same name.
 */
package lazyfactories;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import lazyvalues.LazyMode;

/** Adapter: kotlin.LazyKt.lazy(mode, initializer). */
public final class FragmentViewBindings {
    private FragmentViewBindings() {
    }

    public static Lazy lazy(LazyMode mode, Function0 initializer) {
        return LazyKt.lazy(mode.real(), initializer);
    }
}
