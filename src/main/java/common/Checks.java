package common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Adapter for two helpers the code calls under this name: hasHiltContext = Hilt's
 * FragmentGetContextFix check (hiltflags.Checks), startActivitySafely = start the intent with
 * the platform fade transition (app.support.util.Checks.startActivityWithFade).
 */
public class Checks {
    protected Checks() {
    }

    /**
     * Passed through unchanged to the Hilt check.
     */
    public static boolean hasHiltContext(Context context) {
        return hiltflags.Checks.hasHiltContext(context);
    }

    public static void startActivitySafely(Activity activity, Intent intent) {
        // The transition must be set right after startActivity to apply to this start.
        activity.startActivity(intent);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
