/*
 * Seven string ids used by the configuration editor's alignment, click action, date format, time
 * marker and time zone name settings, held under this class's name.
 */
package app.resources4;

import sk.quarofen.worldclock.R;

/** Resource ids (string), read from R. */
public final class StringRes {
    /**
     * The class holds only constants, so the private constructor leaves nothing to instantiate.
     */
    private StringRes() {}

    public static final int pref_editor_alignment = R.string.pref_editor_alignment;
    public static final int pref_editor_click_action_title = R.string.pref_editor_click_action_title;
    public static final int pref_editor_click_select_app_subtitle_empty = R.string.pref_editor_click_select_app_subtitle_empty;
    public static final int pref_editor_date_format_title = R.string.pref_editor_date_format_title;
    public static final int pref_editor_time_marker_title = R.string.pref_editor_time_marker_title;
    /**
     * The error text and the title below belong to the same time zone name setting.
     */
    public static final int pref_editor_time_zone_name_error = R.string.pref_editor_time_zone_name_error;
    public static final int pref_editor_time_zone_name_title = R.string.pref_editor_time_zone_name_title;
}
