package dynamiccolor;

import com.google.android.material.R;
import com.google.android.material.color.DynamicColors;

/** Adapter: Material's DynamicColors availability check and its theme-overlay attribute. */
public final class DynamicColorsHelper {
    /**
     * For obtainStyledAttributes: index 0 of the result is dynamicColorThemeOverlay.
     */
    public static final int[] themeOverlayAttrs = {R.attr.dynamicColorThemeOverlay};

    private DynamicColorsHelper() {
    }

    public static boolean isAvailable() {
        return DynamicColors.isDynamicColorAvailable();
    }
}
