/*
 * Wraps a provider in Dagger's SingleCheck caching and exposes the result as an InstanceProvider.
 */
package providers;

import dagger.internal.SingleCheck;

/** Adapter: SingleCheck.provider, typed as InstanceProvider. */
public final class LazyProvider {
    private LazyProvider() {
    }

    public static <T> InstanceProvider<T> of(dagger.internal.Provider<T> provider) {
        dagger.internal.Provider<T> single = SingleCheck.provider(provider);
        // The method reference sends every get to the caching wrapper, so this adapter keeps no
        // state of its own.
        return single::get;
    }
}
