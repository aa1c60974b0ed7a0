/*
 * Decides whether the WebView can perform algorithmic darkening. Framework support starts at API
 * 33. WebView support needs the feature in the WebView's advertised set, and below API 29 it also
 * needs the installed WebView package's leading version number to be at least 105.
 */
package app.webview.compat;

import android.content.pm.PackageInfo;
import android.os.Build;

import app.webview.WebViewSupport;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AlgorithmicDarkeningFeature extends FeatureFlag {

    public final Pattern versionPattern;

    public AlgorithmicDarkeningFeature() {
        super("ALGORITHMIC_DARKENING", "ALGORITHMIC_DARKENING");
        // Matches only the digits at the very start of the input, so "105.0.1" yields "105" and a
        // name starting with a letter yields no match.
        this.versionPattern = Pattern.compile("\\A\\d+");
    }

    @Override // app.webview.compat.FeatureFlag
    public final boolean isSupportedByFramework() {
        return Build.VERSION.SDK_INT >= 33;
    }

    @Override // app.webview.compat.FeatureFlag
    public final boolean isSupportedByWebView() {
        // The advertised-feature check always runs first, so the version rule below can only
        // narrow support and never add it.
        boolean supported = super.isSupportedByWebView();
        if (supported && Build.VERSION.SDK_INT < 29) {
            int marker = WebViewSupport.initMarker;
            PackageInfo info = WebViewPackage.getCurrentPackage();
            // With no WebView package to inspect, the feature is reported as unsupported.
            if (info == null) {
                return false;
            }
            // On older platforms the WebView's leading version number must be at least 105.
            Matcher matcher = versionPattern.matcher(info.versionName);
            // For example, "104.0.5112" gives 104 and returns false, while "105.0.0" gives 105 and
            // returns true.
            return matcher.find() && Integer.parseInt(info.versionName.substring(matcher.start(), matcher.end())) >= 105;
        }
        return supported;
    }
}
