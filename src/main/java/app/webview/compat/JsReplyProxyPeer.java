/*
 * Holds one JsReplyProxyBoundaryInterface reference in a public field.
 */
package app.webview.compat;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public final class JsReplyProxyPeer {

    public JsReplyProxyBoundaryInterface proxy;
}
