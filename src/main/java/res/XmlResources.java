package res;

import sk.quarofen.worldclock.R;

/** Holder of the xml resource ids the code reads (the app's R). */
public final class XmlResources {
    /**
     * Read from R, so the id tracks the app's xml resource.
     */
    public static final int cities = R.xml.cities;

    private XmlResources() {
    }
}
