package res;

import sk.quarofen.worldclock.R;

/** Layouts of the widget configuration screens (R.layout). */
public final class Layouts {
    /**
     * Reads the R field, so the id follows whatever R currently holds.
     */
    public static final int fragment_configuration_picker = R.layout.fragment_configuration_picker;

    private Layouts() {
    }
}
