package resources;

import sk.quarofen.worldclock.R;

/** Resource ids (drawable), read from R. */
public final class DrawableRes {
    private DrawableRes() {}

    /**
     * Read from R; R_drawable exposes the same id under another holder.
     */
    public static final int baseline_arrow_back_24 = R.drawable.baseline_arrow_back_24;
}
