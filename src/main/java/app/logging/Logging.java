package app.logging;

/** Adapter: holder of the Timber forest (app.logging.LogTree). */
public final class Logging {
    public static final LogTree forest = new LogTree();

    private Logging() {
    }
}
