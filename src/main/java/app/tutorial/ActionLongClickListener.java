/*
 * Long-press handler for a TapTargetView that calls G0.u with the view and consumes the press only
 * when G0 is set and S contains the point made from B0 and C0 truncated to ints; in every other
 * case it returns false.
 */
package app.tutorial;

import android.view.View;

import com.getkeepsafe.taptargetview.TapTargetView;

public final class ActionLongClickListener implements View.OnLongClickListener {
    public final TapTargetView target;

    public ActionLongClickListener(TapTargetView tapTargetView) {
        this.target = tapTargetView;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        TapTargetView tapTargetView = this.target;
        if (tapTargetView.G0 == null || !tapTargetView.S.contains((int) tapTargetView.B0, (int) tapTargetView.C0)) {
            return false;
        }
        tapTargetView.G0.u(tapTargetView);
        return true;
    }
}
