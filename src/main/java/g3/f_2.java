/*
 * b() reports whether Material dynamic colours can be applied on this device.
 */
package g3;

import com.google.android.material.color.DynamicColors;

/** Adapter: Material DynamicColors (b = isDynamicColorAvailable). */
public final class f_2 {
    private f_2() {
    }

    public static boolean b() {
        return DynamicColors.isDynamicColorAvailable();
    }
}
