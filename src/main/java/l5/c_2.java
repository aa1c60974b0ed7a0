package l5;

/** Adapter: dagger.internal.Provider under the name these implementers use. */
public interface c_2<T> extends dagger.internal.Provider<T> {
}
