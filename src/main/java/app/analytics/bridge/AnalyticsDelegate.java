/*
 * Implements the analytics interface by forwarding each of its thirteen calls unchanged to an
 * AnalyticsProxy and returning the proxy's result as it is.
 */
package app.analytics.bridge;

import app.ads.tasks.AnalyticsProxy;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public final class AnalyticsDelegate extends AbstractAnalytics {

    /**
     * Not null-checked, so a null proxy only shows up as a NullPointerException on the first
     * forwarded call.
     */
    public final AnalyticsProxy delegate;

    public AnalyticsDelegate(AnalyticsProxy delegate) {
        this.delegate = delegate;
    }

    @Override
    public final List getConditionalUserProperties(String str, String str2) {
        return delegate.getConditionalUserProperties(str, str2);
    }

    @Override
    public final String getAppInstanceId() {
        return delegate.getAppInstanceId();
    }

    @Override
    public final long generateEventId() {
        return delegate.generateEventId();
    }

    @Override
    public final String getCurrentScreenClass() {
        return delegate.getCurrentScreenClass();
    }

    @Override
    public final String getCurrentScreenName() {
        return delegate.getCurrentScreenName();
    }

    @Override
    public final String getGmpAppId() {
        return delegate.getGmpAppId();
    }

    @Override
    public final int getMaxUserProperties(String str) {
        // The limit comes entirely from the proxy; no fixed value or validation of the name is
        // applied here.
        return delegate.getMaxUserProperties(str);
    }

    @Override
    public final Map getUserProperties(String str, String str2, boolean includeInternal) {
        // Whatever map the proxy returns, empty or not, is passed back as it is.
        return delegate.getUserProperties(str, str2, includeInternal);
    }

    @Override
    public final void beginAdUnitExposure(String str) {
        delegate.beginAdUnitExposure(str);
    }

    @Override
    public final void endAdUnitExposure(String str) {
        delegate.endAdUnitExposure(str);
    }

    @Override
    public final void logEvent(String str, String str2, Bundle bundle) {
        delegate.logEvent(str, str2, bundle);
    }

    @Override
    public final void logEventInternal(String str, String str2, Bundle bundle) {
        delegate.logEventInternal(str, str2, bundle);
    }

    @Override
    public final void setConditionalUserProperty(Bundle bundle) {
        delegate.setConditionalUserProperty(bundle);
    }
}
