package g3;

/** Adapter: Material DynamicColors' theme overlay attribute list under the name these callers use. */
public final class LifecycleConstants {
    /**
     * A one-element array, so the overlay attribute is read at index 0.
     */
    public static final int[] EVENT_IDS = {com.google.android.material.R.attr.dynamicColorThemeOverlay};

    private LifecycleConstants() {
    }
}
