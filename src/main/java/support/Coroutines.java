package support;

/** Adapter: kotlinx.coroutines launch (= launcher.CoroutineBuilders). */
public final class Coroutines extends launcher.CoroutineBuilders {
    /**
     * Not instantiable; only the inherited static members are used.
     */
    private Coroutines() {}
}
