package app.mirazo;

/** Adapter: the Loading resource singleton under the name the main screen's view model reads. */
public final class MiraZoDefaults {
    /**
     * The same Loading object, so identity checks against Loading.INSTANCE hold.
     */
    public static final Loading INSTANCE = Loading.INSTANCE;

    private MiraZoDefaults() {
    }
}
