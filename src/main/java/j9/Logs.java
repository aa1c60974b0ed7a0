package j9;

import F6.Logger;

/** Adapter: the shared Timber Forest logger under the name these callers use. */
public final class Logs {
    /**
     * Created once when the class loads. Every caller shares this instance.
     */
    public static final Logger logger = new Logger();

    private Logs() {
    }
}
