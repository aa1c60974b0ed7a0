package app.di;

/**
 * Pairs a factory with one of the keys 0 to 3 that ProviderFactory hands out for the worker
 * bindings.
 */
public final class ScopedFactory {
    public final ProviderFactory factory;

    public final int key;

    public ScopedFactory(ProviderFactory factory, int key) {
        this.key = key;
        this.factory = factory;
    }
}
