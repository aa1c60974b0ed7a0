package l5;

import dagger.internal.DoubleCheck;

/**
 * Adapter: Dagger's DoubleCheck (obfuscated): b(provider) = DoubleCheck.provider (a scoped
 * provider), a(provider) = DoubleCheck.lazy (a dagger.Lazy); both memoize the first get().
 */
public final class a_2<T> implements c_2<T>, dagger.Lazy<T> {
    private final dagger.internal.Provider<T> scoped;

    private a_2(c_2<T> provider) {
        this.scoped = DoubleCheck.provider(provider);
    }

    public static <T> c_2<T> b(c_2<T> provider) {
        return new a_2<>(provider);
    }

    public static <T> a_2<T> a(c_2<T> provider) {
        return new a_2<>(provider);
    }

    @Override
    public T get() {
        return scoped.get();
    }
}
