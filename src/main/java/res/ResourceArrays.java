package res;

import sk.quarofen.worldclock.R;

/** Resource ids (array), read from R. */
public final class ResourceArrays {
    private ResourceArrays() {}

    /**
     * Both ids are read from R rather than copied as numbers.
     */
    public static final int clickAction = R.array.clickAction;
    public static final int alignment = R.array.alignment;
}
