/*
 * Sends null checks of provided values through Dagger's checkNotNullFromProvides, which returns a
 * non-null value and throws on null.
 */
package nullness;

import dagger.internal.Preconditions;

/** Adapter: Dagger's Preconditions.checkNotNullFromProvides. */
public final class NullChecks {
    private NullChecks() {
    }

    public static <T> T checkNotNull(T value) {
        return Preconditions.checkNotNullFromProvides(value);
    }
}
