package logging;

import app.resources4.AppLogger;

import java.util.ArrayList;

/**
 * Process-wide logging state.
 */
public abstract class AppLogs {

    /**
     * One shared logger, so its tag is whatever the last caller set.
     */
    public static final AppLogger logger = new AppLogger(1);

    /** The same shared logger, under the name the widget classes read. */
    public static final AppLogger LOGGER = logger;

    public static final ArrayList loggers = new ArrayList<>();

    public static volatile AppLogger[] loggerArray = new AppLogger[0];
}
