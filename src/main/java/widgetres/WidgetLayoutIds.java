package widgetres;

import sk.quarofen.worldclock.R;

/** The widget screens' layout ids under the names ViewBindingFactory reads (R.layout). */
public final class WidgetLayoutIds {
    /**
     * Must keep the same name and R.layout value that readers of this holder look up.
     */
    public static final int activity_configuration_picker = R.layout.activity_configuration_picker;

    /**
     * Private constructor: a holder of constants, never instantiated.
     */
    private WidgetLayoutIds() {
    }
}
