package widgetres;

import sk.quarofen.worldclock.R;

/** The widget screens' view ids under the names ViewBindingFactory reads (R.id). */
public final class WidgetViewIds {
    public static final int configurationPickerFragmentContainer = R.id.configurationPickerFragmentContainer;
    public static final int configurationPickerToolbar = R.id.configurationPickerToolbar;

    /**
     * Private constructor: a holder of view ids, never instantiated.
     */
    private WidgetViewIds() {
    }
}
