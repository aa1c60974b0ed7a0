package logging;

/** Adapter: holder of the Timber logger (logger and DEFAULT are the same appres.Logger). */
public final class Logs {
    /**
     * Both fields hold the same instance; either name reaches the one logger.
     */
    public static final appres.Logger logger = appres.Logger.INSTANCE;
    public static final appres.Logger DEFAULT = appres.Logger.INSTANCE;

    private Logs() {
    }
}
