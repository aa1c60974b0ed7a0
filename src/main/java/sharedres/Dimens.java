package sharedres;

/** Resource ids under the name the code uses: the fields read the app's R. */
public final class Dimens {
    /**
     * Reads the id from the app's R, so the name must match the app's dimen resource.
     */
    public static final int configuration_preview_height = sk.quarofen.worldclock.R.dimen.configuration_preview_height;
}
