package app.resources4;

import sk.quarofen.worldclock.R;

/** Resource ids (array), read from R. */
public final class AlignmentArrays {
    /**
     * No instances; the class only holds constants.
     */
    private AlignmentArrays() {}

    /**
     * The same int as R.array.clickAction, so it works wherever an array resource id is expected.
     */
    public static final int clickAction = R.array.clickAction;
}
