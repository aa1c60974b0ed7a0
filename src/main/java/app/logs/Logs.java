package app.logs;

import app.log.AppLogger;

/** Adapter: the shared Timber Forest logger under the name these callers use. */
public final class Logs {
    /**
     * Created once; AppLogger keeps no state, and every call goes to Timber.Forest.
     */
    public static final AppLogger logger = new AppLogger();

    private Logs() {
    }
}
