package app.resources2;

/** Resource ids under the name the code uses: the fields read the app's R. */
public final class StyleRes {
    /**
     * Follows R; if this style is removed, this file no longer compiles.
     */
    public static final int ThemeOverlay_WorldClock_BottomSheetDialog_Scrollable = sk.quarofen.worldclock.R.style.ThemeOverlay_WorldClock_BottomSheetDialog_Scrollable;
}
