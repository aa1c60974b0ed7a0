/*
 * Exposes two colour resource ids from R as static constants.
 */
package themeres;

import sk.quarofen.worldclock.R;

/** Colour resource ids, read from R. */
public final class ColorRes {
    private ColorRes() {}

    public static final int md_theme_outline = R.color.md_theme_outline;
    public static final int m3_color_on_surface_disabled_state = R.color.m3_color_on_surface_disabled_state;
}
