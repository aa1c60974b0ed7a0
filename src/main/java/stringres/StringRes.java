package stringres;

import sk.quarofen.worldclock.R;

/** The string resources the choose-time-zone screen's dialogs name (read from R). */
public final class StringRes {
    /**
     * Copied from R so the dialogs can name these ids through this class.
     */
    public static final int pref_editor_time_marker_title = R.string.pref_editor_time_marker_title;
    public static final int pref_editor_date_format_title = R.string.pref_editor_date_format_title;

    private StringRes() {
    }
}
