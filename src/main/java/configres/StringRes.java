/*
 * Exposes the theme picker's section title strings as constants here, and each field copies the id
 * of the same name from the app's R, so it changes whenever those resources do.
 */
package configres;

/** Resource ids under the name the code uses: the fields read the app's R. */
public final class StringRes {
    /**
     * There is one title per theme section (bw, dark, gradient, light, multi and my), the same six
     * sections that ThemePickerBinding holds lists and separators for.
     */
    public static final int pref_theme_picker_section_bw = sk.quarofen.worldclock.R.string.pref_theme_picker_section_bw;
    public static final int pref_theme_picker_section_dark = sk.quarofen.worldclock.R.string.pref_theme_picker_section_dark;
    public static final int pref_theme_picker_section_gradient = sk.quarofen.worldclock.R.string.pref_theme_picker_section_gradient;
    public static final int pref_theme_picker_section_light = sk.quarofen.worldclock.R.string.pref_theme_picker_section_light;
    public static final int pref_theme_picker_section_multi = sk.quarofen.worldclock.R.string.pref_theme_picker_section_multi;
    public static final int pref_theme_picker_section_my = sk.quarofen.worldclock.R.string.pref_theme_picker_section_my;
}
