package S6;

/** Resource ids under the name the code uses: the fields read the app's R. */
public final class ResourceIds {
    /**
     * Each field equals the app's R.id value of the same name, so no id is written out here.
     */
    public static final int preferenceBackgroundColor = sk.quarofen.worldclock.R.id.preferenceBackgroundColor;
    public static final int preferenceBackgroundGradient = sk.quarofen.worldclock.R.id.preferenceBackgroundGradient;
    public static final int preferenceBackgroundTransparent = sk.quarofen.worldclock.R.id.preferenceBackgroundTransparent;
}
