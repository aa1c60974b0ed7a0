/*
 * Action object tied to one TapTargetView: its kind decides how progress values are handled, while
 * dismissal behaves the same for every kind. Kind 0 turns a fraction into the view's circle
 * radius, alpha values and clip path and then redraws. Every other kind forwards the fraction
 * unchanged to the view's H0 listener.
 */
package app.tutorial;

import android.graphics.Path;
import android.view.ViewManager;

import com.getkeepsafe.taptargetview.TapTargetView;

public final class TapTargetAction implements TapTargetProgressListener, TapTargetStarter {
    public final int kind;
    public final TapTargetView view;

    public TapTargetAction(TapTargetView tapTargetView, int kind) {
        this.kind = kind;
        this.view = tapTargetView;
    }

    @Override
    public final void onDismiss() {
        switch (this.kind) {
            case 2:
                TapTargetView tapTargetView = this.view;
                int i = TapTargetView.O0;
                tapTargetView.e();
                ViewManager viewManager = tapTargetView.Q;
                if (viewManager != null) {
                    try {
                        viewManager.removeView(tapTargetView);
                        return;
                    } catch (Exception unused) {
                        return;
                    }
                }
                return;
            default:
                TapTargetView tapTargetView2 = this.view;
                int i2 = TapTargetView.O0;
                tapTargetView2.e();
                ViewManager viewManager2 = tapTargetView2.Q;
                if (viewManager2 != null) {
                    try {
                        viewManager2.removeView(tapTargetView2);
                        return;
                    } catch (Exception unused2) {
                        return;
                    }
                }
                return;
        }
    }

    @Override
    public final void onProgress(float f) {
        boolean growing;
        switch (this.kind) {
            case 0:
                TapTargetView tapTargetView = this.view;
                int baseRadius = tapTargetView.G;
                // growing is true when the new radius f * s0 exceeds the current r0. When not
                // growing, a() runs before the fields change; when growing, it runs after they
                // change.
                float radius = f * tapTargetView.s0;
                if (radius > tapTargetView.r0) {
                    growing = true;
                } else {
                    growing = false;
                }
                if (!growing) {
                    tapTargetView.a();
                }
                // With a dimAlpha of 0.96, maxAlpha is 244.8. With f = 0.5, scaled is 0.75, so u0
                // becomes 183 and y0 becomes 191.
                float maxAlpha = tapTargetView.R.dimAlpha * 255.0f;
                tapTargetView.r0 = radius;
                float scaled = f * 1.5f;
                tapTargetView.u0 = (int) Math.min(maxAlpha, scaled * maxAlpha);
                // The path is rebuilt from scratch on each call as a single clockwise circle
                // centred on t0 with the updated radius.
                tapTargetView.q0.reset();
                Path path = tapTargetView.q0;
                int[] center = tapTargetView.t0;
                path.addCircle(center[0], center[1], tapTargetView.r0, Path.Direction.CW);
                tapTargetView.y0 = (int) Math.min(255.0f, scaled * 255.0f);
                if (growing) {
                    // When growing, x0 reaches its full value G once scaled hits 1, which happens
                    // at f = 2/3. When not growing, x0 scales linearly with f, and v0 is
                    // multiplied by f on each call.
                    tapTargetView.x0 = Math.min(1.0f, scaled) * baseRadius;
                } else {
                    tapTargetView.x0 = baseRadius * f;
                    tapTargetView.v0 = f * tapTargetView.v0;
                }
                // z0 stays 0 until f reaches 0.7, then rises linearly to 255 at f = 1; for
                // example, f = 0.85 gives 127.
                tapTargetView.z0 = (int) ((f < 0.7f ? 0.0f : (f - 0.7f) / 0.3f) * 255.0f);
                if (growing) {
                    tapTargetView.a();
                }
                tapTargetView.invalidate(tapTargetView.o0);
                return;
            default:
                this.view.H0.onProgress(f);
                return;
        }
    }
}
