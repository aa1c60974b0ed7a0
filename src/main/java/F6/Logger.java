package F6;

import timber.log.Timber;

/** Adapter: Timber's Forest under the name these callers use (setTag = tag, debug = d, error = e). */
public final class Logger {
    public void setTag(String tag) {
        // Timber applies a tag to the next log call on this thread only.
        Timber.Forest.tag(tag);
    }

    public void debug(String message) {
        Timber.Forest.d(message, new Object[0]);
    }

    public void error(Throwable throwable, String message) {
        Timber.Forest.e(throwable, message, new Object[0]);
    }
}
