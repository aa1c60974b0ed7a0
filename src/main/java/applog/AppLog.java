package applog;

/** Adapter: holder of the logger (logging.Logger). */
public final class AppLog {
    /**
     * The same object as logging.Logger.INSTANCE; no second logger is made.
     */
    public static final logging.Logger logger = logging.Logger.INSTANCE;

    private AppLog() {
    }
}
