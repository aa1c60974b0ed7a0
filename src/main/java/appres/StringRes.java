package appres;

/** Resource ids under the name the code uses: the fields read the app's R. */
public final class StringRes {
    /**
     * Each value equals the R id, so either name works in resource calls.
     */
    public static final int app_name = sk.quarofen.worldclock.R.string.app_name;
    public static final int pref_upgrade_premium_succ = sk.quarofen.worldclock.R.string.pref_upgrade_premium_succ;
}
