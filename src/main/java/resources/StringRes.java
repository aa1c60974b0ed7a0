/*
 * Holds the choose-time-zone screen's strings and the font picker title, copied from the app's R.
 */
package resources;

import sk.quarofen.worldclock.R;

/** Resource ids (string), read from R. */
public final class StringRes {
    private StringRes() {}

    public static final int pref_choose_timezone_choose_timezone = R.string.pref_choose_timezone_choose_timezone;
    public static final int pref_choose_timezone_welcome = R.string.pref_choose_timezone_welcome;
    /**
     * Has the same value as R_string.pref_editor_font_picker_title.
     */
    public static final int pref_editor_font_picker_title = R.string.pref_editor_font_picker_title;
}
