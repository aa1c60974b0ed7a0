package app.di;

/**
 * A lazily provided service (its class was not in the first commit): get() returns the instance.
 * The view models hold their services through it.
 */
public interface ScopedProvider<T> extends javax.inject.Provider<T> {
    /**
     * This is redeclared only to narrow the return type to T.
     */
    @Override
    T get();
}
