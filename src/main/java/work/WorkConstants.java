package work;

/** Adapter: WorkManager's log tag prefix. */
public final class WorkConstants {
    /**
     * Compile-time constant: callers compile the value in, so changing it means recompiling them.
     */
    public static final String TAG = "WM-";

    private WorkConstants() {
    }
}
