/*
 * Wraps a provider in Dagger's DoubleCheck, which builds the instance once under a lock and then
 * returns that same instance.
 */
package providers;

import dagger.internal.DoubleCheck;

/** Adapter: DoubleCheck.provider, typed as InstanceProvider. */
public final class ScopedProvider {
    private ScopedProvider() {
    }

    public static <T> InstanceProvider<T> of(dagger.internal.Provider<T> provider) {
        dagger.internal.Provider<T> scoped = DoubleCheck.provider(provider);
        return scoped::get;
    }
}
