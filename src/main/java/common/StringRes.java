package common;

import sk.quarofen.worldclock.R;

/** Strings of the widget configuration screens (R.string). */
public final class StringRes {
    /**
     * Constants holder only. The id is copied from the app's R under the same name.
     */
    public static final int pref_widget_picker_select_loc = R.string.pref_widget_picker_select_loc;

    /**
     * Private, so the class cannot be instantiated.
     */
    private StringRes() {
    }
}
