package baseres;

/** Resource ids under the name the code uses: the fields read the app's R. */
public final class DrawableRes {
    /**
     * Renaming the drawable in the app's resources breaks this reference when compiling.
     */
    public static final int baseline_arrow_back_24 = sk.quarofen.worldclock.R.drawable.baseline_arrow_back_24;
}
