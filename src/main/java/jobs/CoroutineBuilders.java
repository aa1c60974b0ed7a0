package jobs;

/** Adapter: kotlinx.coroutines launch, as launcher.CoroutineBuilders (launch(scope, ctx|null, start|null, block, mask)). */
public final class CoroutineBuilders extends launcher.CoroutineBuilders {
    /**
     * This class cannot be instantiated. Its static members come from launcher.CoroutineBuilders.
     */
    private CoroutineBuilders() {
    }
}
