package app.logging;

/** Adapter: holder of the Timber forest (app.logging.LogTree). */
public final class Logging {
    /**
     * One shared LogTree; Logs.tree reads this same instance.
     */
    public static final LogTree forest = new LogTree();

    /** The same forest as main-screen's Timber adapter (the About screen's callers read it here). */
    public static final app.log.Logger logger = app.log.Logger.INSTANCE;

    private Logging() {
    }
}
