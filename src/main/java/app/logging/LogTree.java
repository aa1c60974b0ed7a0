package app.logging;

import timber.log.Timber;

/** Adapter: Timber.Forest under its obfuscated member names. */
public final class LogTree {
    public void tag(String tag) {
        Timber.Forest.tag(tag);
    }

    public void debug(String message) {
        // The empty array is passed explicitly to pick Timber's message-with-arguments form.
        Timber.Forest.d(message, new Object[0]);
    }

    public void log(String message) {
        Timber.Forest.d(message, new Object[0]);
    }

    public void error(String tag, String message) {
        // Tags only this one error message.
        Timber.Forest.tag(tag).e(message, new Object[0]);
    }

    public void error(Throwable t, String message) {
        Timber.Forest.e(t, message, new Object[0]);
    }
}
