package app.logging;

/** Adapter: holder of the Timber logger (app.resources2.Logger). */
public final class AppLog {
    /**
     * The same object as app.resources2.Logger.INSTANCE, not a new instance.
     */
    public static final app.resources2.Logger instance = app.resources2.Logger.INSTANCE;

    private AppLog() {
    }
}
