package app.logging;

/** Adapter: holder of the Timber forest (app.logging.LogTree). */
public final class Logs {
    /**
     * The same instance as Logging.forest, so both names share one tree.
     */
    public static final LogTree tree = Logging.forest;

    private Logs() {
    }
}
