package l5;

import dagger.internal.DoubleCheck;

/**
 * Adapter: Dagger's DoubleCheck (obfuscated): b(provider) = DoubleCheck.provider (a scoped
 * provider), a(provider) = DoubleCheck.lazy (a dagger.Lazy); both memoize the first get(). It is also
 * the app's ScopedProvider, the lazily provided services its view models take.
 */
public final class a_2<T> implements c_2<T>, dagger.Lazy<T>, app.di.ScopedProvider<T> {
    private final dagger.internal.Provider<T> scoped;

    private a_2(dagger.internal.Provider<T> provider) {
        // The provider is wrapped once, here, so every get() on this instance shares one memoized
        // value.
        this.scoped = DoubleCheck.provider(provider);
    }

    public static <T> c_2<T> b(dagger.internal.Provider<T> provider) {
        return new a_2<>(provider);
    }

    /**
     * Built exactly like b; only the declared return type differs, which gives callers the
     * dagger.Lazy view.
     */
    public static <T> a_2<T> a(dagger.internal.Provider<T> provider) {
        return new a_2<>(provider);
    }

    @Override
    public T get() {
        return scoped.get();
    }
}
