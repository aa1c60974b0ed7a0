package app.webview.compat;

import app.webview.WebViewSupport;

import com.google.android.gms.internal.measurement.C1_2;

/**
 * A WebView that lacks base support, or for which C1_2.z("MULTI_PROCESS") is false, reports false.
 * Otherwise the result is the WebView statics' multi-process flag, which can only be read when
 * MULTI_PROCESS_QUERY is also supported.
 */
public final class MultiProcessFeature extends BaseFeature {
    @Override
    public final boolean isSupportedByWebView() {
        if (!super.isSupportedByWebView()) {
            return false;
        }
        if (C1_2.z("MULTI_PROCESS")) {
            int marker = WebViewSupport.initMarker;
            if (Features.MULTI_PROCESS_QUERY.isSupportedByWebView()) {
                return WebViewGlue.factory.getStatics().isMultiProcessEnabled();
            }
            // The multi-process check passed but the query feature is missing, so there is no way
            // to read the flag.
            throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
        }
        return false;
    }

    public MultiProcessFeature(String str, int i8, String str2) {
        super(str, i8, str2);
    }
}
