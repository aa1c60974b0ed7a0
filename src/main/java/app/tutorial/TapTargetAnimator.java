/*
 * Bridges animation callbacks to a TapTargetView. start() starts its J0 and sets E. onProgress
 * writes per-frame drawing values into the view according to kind. For every kind except 2, it
 * then calls a() and invalidates o0; kind 2 only forwards progress to H0.
 */
package app.tutorial;

import android.graphics.Path;

import com.getkeepsafe.taptargetview.TapTargetView;

public final class TapTargetAnimator implements TapTargetStarter, TapTargetProgressListener {
    public final int kind;
    public final TapTargetView view;

    public TapTargetAnimator(TapTargetView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void start() {
        TapTargetView view = this.view;
        view.J0.start();
        view.E = true;
    }

    @Override
    public void onProgress(float progress) {
        int kind = this.kind;
        TapTargetView view = this.view;
        switch (kind) {
            case 1:
                int ringSize = TapTargetView.O0;
                // Scale stays 0 for the first half of progress and rises linearly from 0 to 1 over
                // the second half. For example, progress 0.75 gives a scale of 0.5, so v0 is 1.5
                // times G and w0 is 127.
                float scale = progress < 0.5f ? 0.0f : (progress - 0.5f) / 0.5f;
                float alpha = 1.0f - scale;
                view.v0 = view.G * (1.0f + scale);
                view.w0 = (int) (255.0f * alpha);
                // x0 rises from G to G+H over the first half and falls back over the second. At
                // 0.5 both branches give G+H.
                view.x0 =
                        progress < 0.5f
                                ? view.G + view.H * (progress / 0.5f)
                                : view.G + view.H * ((1.0f - progress) / 0.5f);
                float radius = view.r0;
                float baseRadius = view.s0;
                if (radius != baseRadius) {
                    view.r0 = baseRadius;
                }
                view.a();
                view.invalidate(view.o0);
                break;
            case 2:
                view.H0.b(progress);
                break;
            default:
                // scale2 reaches 1 at progress 0.5 and stays there. For example, progress 0.25
                // gives 0.5, so r0 becomes 1.1 times s0.
                float scale2 = Math.min(1.0f, progress * 2.0f);
                view.r0 = view.s0 * (1.0f + 0.2f * scale2);
                view.u0 = (int) ((1.0f - scale2) * view.R.c * 255.0f);
                // Rebuilds the path each frame as a circle at t0 with the new r0.
                view.q0.reset();
                view.q0.addCircle(
                        view.t0[0],
                        view.t0[1],
                        view.r0,
                        Path.Direction.CW);
                float inverse = 1.0f - progress;
                view.x0 = view.G * inverse;
                view.y0 = (int) (inverse * 255.0f);
                view.v0 = (1.0f + progress) * view.G;
                // w0 is scaled from its current value rather than recomputed from progress, so
                // successive calls compound the reduction.
                view.w0 = (int) (view.w0 * inverse);
                view.z0 = (int) ((1.0f - scale2) * 255.0f);
                view.a();
                view.invalidate(view.o0);
                break;
        }
    }
}
