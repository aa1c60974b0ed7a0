/*
 * Builds the androidx auto style with both scrims transparent, so the content shows behind the bar
 * and detectDarkMode chooses only the icon appearance.
 */
package edgetoedge;

import android.graphics.Color;

import kotlin.jvm.functions.Function1;

/** Adapter: androidx.activity.SystemBarStyle.auto(transparent, transparent, detectDarkMode). */
public final class SystemBarStyle {
    public final androidx.activity.SystemBarStyle style;

    public SystemBarStyle(Function1 detectDarkMode) {
        this.style = androidx.activity.SystemBarStyle.Companion.auto(Color.TRANSPARENT, Color.TRANSPARENT, detectDarkMode);
    }
}
