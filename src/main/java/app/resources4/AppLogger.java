package app.resources4;

import timber.log.Timber;

/**
 * Adapter: the app's logger, Timber's Forest (the planted trees). tag/setTag set the tag of the
 * next message; log and debug write at debug level.
 */
public final class AppLogger {
    public AppLogger(int kind) {
    }

    /**
     * tag, setTag and logTag make the same call. Timber applies a tag to the next message only.
     */
    public void tag(String tag) {
        Timber.Forest.tag(tag);
    }

    public void setTag(String tag) {
        Timber.Forest.tag(tag);
    }

    public void logTag(String tag) {
        Timber.Forest.tag(tag);
    }

    public void log(String message) {
        Timber.Forest.d(message, new Object[0]);
    }

    public void debug(String message) {
        Timber.Forest.d(message, new Object[0]);
    }

    public void warn(String message) {
        Timber.Forest.w(message, new Object[0]);
    }

    /**
     * The throwable goes to Timber so that the planted trees can log its stack trace with the
     * message.
     */
    public void error(Throwable error, String message) {
        Timber.Forest.e(error, message, new Object[0]);
    }
}
