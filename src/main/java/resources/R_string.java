/*
 * Collects the editor tab titles and the font picker and click action strings from the app's R.
 */
package resources;

import sk.quarofen.worldclock.R;

/** Resource ids (string), read from R. */
public final class R_string {
    private R_string() {}

    /**
     * Holds the same value as StringRes.pref_editor_font_picker_title, because both read one R
     * field.
     */
    public static final int pref_editor_font_picker_title = R.string.pref_editor_font_picker_title;
    public static final int pref_editor_title_appearance = R.string.pref_editor_title_appearance;
    public static final int pref_editor_title_background = R.string.pref_editor_title_background;
    public static final int pref_editor_title_click = R.string.pref_editor_title_click;
    public static final int pref_editor_click_action_title = R.string.pref_editor_click_action_title;
}
