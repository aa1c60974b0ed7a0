package app.prefs;

/**
 * Stand-in for Firebase Performance's configuration resolver (named app.prefs.DefaultInstance in
 * the code; Firebase Performance is not served): only the process-wide instance, which the app's
 * generated provider table hands out.
 */
public final class DefaultInstance {
    private static final DefaultInstance INSTANCE = new DefaultInstance();

    private DefaultInstance() {
    }

    public static DefaultInstance getInstance() {
        return INSTANCE;
    }
}
