package systembars;

import android.app.Activity;
import android.os.Build;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;

/** The app's edge-to-edge helpers for API 34 and up (BaseActivity). */
public final class EdgeToEdgeHelper {
    private EdgeToEdgeHelper() {
    }

    /** Draws the activity behind the system bars. */
    public static void applyEdgeToEdge(Activity activity) {
        // The activity must be a ComponentActivity, or the cast throws.
        EdgeToEdge.enable((ComponentActivity) activity);
    }

    /** Lets the navigation bar stay transparent instead of getting the system's contrast scrim. */
    public static void disableContrastEnforcement(Activity activity) {
        // setNavigationBarContrastEnforced exists only from API 29; older versions are left
        // unchanged.
        if (Build.VERSION.SDK_INT >= 29) {
            activity.getWindow().setNavigationBarContrastEnforced(false);
        }
    }
}
