package app.intents;

/** Same helpers as common.Checks (startActivitySafely). */
public final class Checks extends common.Checks {
    /**
     * Private constructor: the class is never instantiated; only the inherited helpers are used.
     */
    private Checks() {
    }
}
