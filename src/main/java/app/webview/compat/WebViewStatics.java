/*
 * Static wrappers that forward directly to the framework WebView and TracingController. Each
 * method returns exactly what the framework call returns, so callers get platform behavior and
 * platform exceptions unchanged. A TracingController comes from getTracingController and is passed
 * into the other tracing helpers.
 */
package app.webview.compat;

import android.os.Looper;
import android.webkit.TracingConfig;
import android.webkit.TracingController;
import android.webkit.WebView;

import app.webview.TracingSettings;

import java.io.OutputStream;
import java.util.concurrent.Executor;

/**
 * Static helpers around the framework WebView and tracing APIs.
 */
public abstract class WebViewStatics {

    /**
     * The framework only accepts a data directory suffix before WebView is first used in the
     * process, and throws IllegalStateException after that.
     */
    public static void setDataDirectorySuffix(String str) {
        WebView.setDataDirectorySuffix(str);
    }

    public static ClassLoader getWebViewClassLoader() {
        return WebView.getWebViewClassLoader();
    }

    public static Looper getWebViewLooper(WebView webView) {
        return webView.getWebViewLooper();
    }

    public static TracingController getTracingController() {
        return TracingController.getInstance();
    }

    public static void createTracingConfig(TracingController tracingController, TracingSettings settings) {
        // Always fails with a NullPointerException after creating an unused builder.
        new TracingConfig.Builder();
        throw null;
    }

    /**
     * Writes the collected trace data to the stream using the given executor.
     */
    public static boolean stopTracing(TracingController tracingController, OutputStream outputStream, Executor executor) {
        return tracingController.stop(outputStream, executor);
    }

    public static boolean isTracing(TracingController tracingController) {
        return tracingController.isTracing();
    }
}
