/*
 * Reacts to TapTargetView events with behaviour chosen by kind: kind 0 treats target as a
 * TapTargetSequence, and any other kind treats it as a MainConfigFragment. u dismisses with true
 * and, for kind 0, shows the sequence's next target. t dismisses with false. For other kinds, both
 * u and t record the tutorial_complete flag through SettingsStore, and s does nothing for any
 * kind.
 */
package app.tutorial;

import com.getkeepsafe.taptargetview.TapTargetView;
import com.google.android.gms.internal.measurement.c2_2;

import tracking.SettingsStore;

import sk.quarofen.worldclock.config.ui.features.config.main.system.MainConfigFragment;

public final class TapTargetCallback extends c2_2 {

    public final int kind;
    public final Object target;

    public TapTargetCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private final void noOp() {
    }

    @Override
    public void s() {
        int kind = this.kind;
    }

    @Override
    public final void t(TapTargetView tapTargetView) {
        switch (this.kind) {
            case 0:
                tapTargetView.dismiss(false);
                return;
            default:
                tapTargetView.dismiss(false);
                SettingsStore.setFlag(((MainConfigFragment) this.target).P0(), "tutorial_complete");
                return;
        }
    }

    @Override
    public final void u(TapTargetView tapTargetView) {
        switch (this.kind) {
            case 0:
                tapTargetView.dismiss(true);
                ((TapTargetSequence) this.target).showNext();
                return;
            default:
                tapTargetView.dismiss(true);
                SettingsStore.setFlag(((MainConfigFragment) this.target).P0(), "tutorial_complete");
                return;
        }
    }
}
