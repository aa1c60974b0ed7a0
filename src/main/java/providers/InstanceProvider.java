package providers;

/** Adapter: Dagger's Provider (also a javax.inject.Provider). */
public interface InstanceProvider<T> extends dagger.internal.Provider<T> {
}
