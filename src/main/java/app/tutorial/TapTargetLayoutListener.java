/*
 * On each global layout, unless the view's D flag is set, rebuilds the view's two StaticLayouts to
 * fit its current width. It then asks the target to run a follow-up action once the target has
 * been laid out.
 */
package app.tutorial;

import actions.DeferredAction;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.getkeepsafe.taptargetview.TapTargetView;

public final class TapTargetLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final TapTargetView view;
    public final TapTargetBase target;
    public final ViewGroup parent;
    public final Context context;
    public final boolean enabled;

    public TapTargetLayoutListener(
            TapTargetView view,
            TapTargetBase target,
            ViewGroup parent,
            Context context,
            boolean enabled) {
        this.view = view;
        this.target = target;
        this.parent = parent;
        this.context = context;
        this.enabled = enabled;
    }

    @Override
    public final void onGlobalLayout() {
        TapTargetView view = this.view;
        if (!view.D) {
            int width = view.getWidth();
            int maxTextWidth = Math.min(width, view.K);
            int availableWidth = maxTextWidth - view.I * 2;
            // A width of zero or less keeps the previous layouts. The follow-up action is still
            // requested.
            if (availableWidth > 0) {
                view.c0 =
                        new StaticLayout(
                                view.b0,
                                view.T,
                                availableWidth,
                                Layout.Alignment.ALIGN_NORMAL,
                                1.0f,
                                0.0f,
                                false);
                // The second text is optional. A null d0 sets e0 to null, so no layout from
                // earlier text remains.
                if (view.d0 != null) {
                    view.e0 =
                            new StaticLayout(
                                    view.d0,
                                    view.U,
                                    availableWidth,
                                    Layout.Alignment.ALIGN_NORMAL,
                                    1.0f,
                                    0.0f,
                                    false);
                } else {
                    view.e0 = null;
                }
            }
            this.target.runWhenLaidOut(
                    new DeferredAction(3, this));
        }
    }
}
