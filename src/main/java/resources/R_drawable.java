package resources;

import sk.quarofen.worldclock.R;

/** Resource ids (drawable), read from R. */
public final class R_drawable {
    private R_drawable() {}

    /**
     * Same R field as DrawableRes.baseline_arrow_back_24, so the two always match.
     */
    public static final int baseline_arrow_back_24 = R.drawable.baseline_arrow_back_24;
}
