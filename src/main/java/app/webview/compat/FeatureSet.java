package app.webview.compat;

import java.util.Arrays;
import java.util.HashSet;

/**
 * A collection of all WebView compat-library features that are supported by the current WebView.
 */
public abstract class FeatureSet {

    /**
     * Filled once, when this class loads, from the feature names the WebView factory reports.
     */
    public static final HashSet SUPPORTED_FEATURES = new HashSet(Arrays.asList(WebViewGlue.factory.getWebViewFeatures()));
}
