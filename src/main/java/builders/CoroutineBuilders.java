package builders;

/** Adapter: kotlinx.coroutines launch (= launcher.CoroutineBuilders). */
public final class CoroutineBuilders extends launcher.CoroutineBuilders {
    /**
     * The private constructor leaves only the inherited static members to use.
     */
    private CoroutineBuilders() {}
}
