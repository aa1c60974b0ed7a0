package com.google.android.gms.internal.measurement;

import com.getkeepsafe.taptargetview.TapTargetView;

/**
 * Adapter: TapTargetView.Listener under its R8 member names (u = onTargetClick, t =
 * onTargetCancel, s = onOuterCircleClick).
 */
public abstract class c2_2 extends TapTargetView.Listener {
    public void s() {
    }

    public void t(TapTargetView view) {
    }

    public void u(TapTargetView view) {
    }

    /**
     * Only the hook runs, not the listener's own default, and the hook does nothing unless
     * overridden.
     */
    @Override
    public void onTargetClick(TapTargetView view) {
        u(view);
    }

    @Override
    public void onTargetCancel(TapTargetView view) {
        t(view);
    }

    @Override
    public void onOuterCircleClick(TapTargetView view) {
        s();
    }
}
