package app.resources4;

/** Resource ids under the name the code uses: the fields read the app's R. */
public final class DimenRes {
    /**
     * Dimension ids of the two premium bottom sheet heights, the same ints as in the app's R.
     */
    public static final int bottom_sheet_dialog_get_premium_height = sk.quarofen.worldclock.R.dimen.bottom_sheet_dialog_get_premium_height;
    public static final int bottom_sheet_dialog_premium_owner_height = sk.quarofen.worldclock.R.dimen.bottom_sheet_dialog_premium_owner_height;
}
