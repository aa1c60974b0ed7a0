package app.log;

import timber.log.Timber;

/** Adapter: Timber's Forest under the name these callers use (setTag = tag). */
public final class AppLogger {
    /**
     * Timber's tag is thread-local and applies to the next log call only.
     */
    public void setTag(String tag) {
        Timber.Forest.tag(tag);
    }

    public void i(String message, Object... args) {
        Timber.Forest.i(message, args);
    }
}
