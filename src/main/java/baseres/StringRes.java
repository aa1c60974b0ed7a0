package baseres;

/** Resource ids under the name the code uses: the fields read the app's R. */
public final class StringRes {
    /**
     * Renaming the string in the app's resources breaks this reference when compiling.
     */
    public static final int pref_about_app = sk.quarofen.worldclock.R.string.pref_about_app;
}
