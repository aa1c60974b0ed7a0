/*
 * Six string ids for the quick guide's add and edit-mode steps, as title and description pairs,
 * taken from the app's R so callers can reference them here.
 */
package app.resources2;

/** Resource ids under the name the code uses: the fields read the app's R. */
public final class StringRes {
    /**
     * Each field holds the same int as its R counterpart and can be passed wherever a string
     * resource id is expected.
     */
    public static final int quick_guide_add_desc = sk.quarofen.worldclock.R.string.quick_guide_add_desc;
    public static final int quick_guide_add_empty_desc = sk.quarofen.worldclock.R.string.quick_guide_add_empty_desc;
    /**
     * The empty variants pair with the add title and description.
     */
    public static final int quick_guide_add_empty_title = sk.quarofen.worldclock.R.string.quick_guide_add_empty_title;
    public static final int quick_guide_add_title = sk.quarofen.worldclock.R.string.quick_guide_add_title;
    public static final int quick_guide_edit_mode_desc = sk.quarofen.worldclock.R.string.quick_guide_edit_mode_desc;
    public static final int quick_guide_edit_mode_title = sk.quarofen.worldclock.R.string.quick_guide_edit_mode_title;
}
