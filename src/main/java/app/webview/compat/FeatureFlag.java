/*
 * Base for named WebView features. Each instance adds itself to ALL_FEATURES when constructed.
 * Subclasses decide framework support, while WebView support is looked up by internal name in the
 * WebView's advertised feature set.
 */
package app.webview.compat;

import android.os.Build;

import java.util.HashSet;

public abstract class FeatureFlag implements Feature {

    /**
     * Grows with every FeatureFlag constructed and is never pruned here.
     */
    public static final HashSet ALL_FEATURES = new HashSet();

    public final String publicName;

    public final String internalName;

    public FeatureFlag(String str, String str2) {
        this.publicName = str;
        this.internalName = str2;
        ALL_FEATURES.add(this);
    }

    public abstract boolean isSupportedByFramework();

    public boolean isSupportedByWebView() {
        HashSet hashSet = FeatureSet.SUPPORTED_FEATURES;
        boolean contains = hashSet.contains(this.internalName);
        String str = Build.TYPE;
        // Debug builds of the system also accept the ":dev" variant of the feature name.
        return contains || (("eng".equals(str) || "userdebug".equals(str)) && hashSet.contains(this.internalName.concat(":dev")));
    }
}
