package app.builders;

/** Adapter: launch(scope, ctx|null, start|null, block, mask) = BuildersKt.launch (launcher.CoroutineBuilders). */
public final class CoroutineBuilders extends launcher.CoroutineBuilders {
    /**
     * No instances. The class only carries the inherited launch under this package.
     */
    private CoroutineBuilders() {
    }
}
