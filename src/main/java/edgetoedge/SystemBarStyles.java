package edgetoedge;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

/** Adapter: SystemBarStyle's default dark-mode detector (night mode from the resources' configuration). */
public final class SystemBarStyles {
    /**
     * Only the night bits of uiMode count: UI_MODE_NIGHT_NO and UI_MODE_NIGHT_UNDEFINED both give
     * false.
     */
    public static final Function1<Resources, Boolean> DETECT_DARK = resources ->
            (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;

    private SystemBarStyles() {
    }
}
