package app.log;

import timber.log.Timber;

/**
 * Adapter base for the code's logger names: Timber.Forest under the callers' member names
 * (tag/info set the tag of the next line; log/debug/d log at debug level; warn; error/e log an
 * error with or without a throwable).
 */
public class TimberLog {
    /**
     * Protected: instances come only from subclasses such as app.log.Logger.
     */
    protected TimberLog() {
    }

    public void tag(String tag) {
        Timber.Forest.tag(tag);
    }

    /**
     * Sets the tag only, the same as tag; no message is written.
     */
    public void info(String tag) {
        Timber.Forest.tag(tag);
    }

    /**
     * log, debug and d all write at debug level.
     */
    public void log(String message) {
        Timber.Forest.d(message);
    }

    public void debug(String message) {
        Timber.Forest.d(message);
    }

    public void d(String message) {
        Timber.Forest.d(message);
    }

    public void warn(String message) {
        Timber.Forest.w(message);
    }

    public void error(String message) {
        Timber.Forest.e(message);
    }

    /**
     * The same call as e; the throwable comes before the message.
     */
    public void error(Throwable throwable, String message) {
        Timber.Forest.e(throwable, message);
    }

    public void e(Throwable throwable, String message) {
        Timber.Forest.e(throwable, message);
    }
}
