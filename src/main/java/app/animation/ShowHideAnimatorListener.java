/*
 * Adjusts visibility around a show or hide animation in one of two modes. Mode 0 swaps two views.
 * When showing, the second view becomes visible at start and the first is hidden at alpha 0. When
 * hiding, the second view becomes invisible at end and the first is restored to visible at full
 * alpha. Mode 1 records the running animator and an animation state on a VisibilityController, and
 * clears both when the animation ends.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.appinfo.RoomColorUtils;

import app.widget.util.WidgetState;

import visibility.VisibilityController;

public final class ShowHideAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final Object first;
    public final boolean show;
    public final Object second;

    /**
     * Parameter order differs from field order: view2 is stored as second and view as first.
     */
    public ShowHideAnimatorListener(boolean show, View view2, View view) {
        super();
        this.mode = 0;
        this.show = show;
        this.second = view2;
        this.first = view;
    }

    public ShowHideAnimatorListener(VisibilityController host, boolean show, WidgetState state) {
        super();
        this.mode = 1;
        this.first = host;
        this.show = show;
        this.second = state;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (mode) {
            case 0:
                View target = (View) this.first;
                if (!show) {
                    ((View) this.second).setVisibility(View.INVISIBLE);
                    target.setAlpha(1.0f);
                    target.setVisibility(View.VISIBLE);
                }
                break;
            default:
                VisibilityController host = (VisibilityController) this.first;
                // State 0 and a null animator mark the controller idle again, undoing the state 2
                // and animator recorded at start.
                host.animState = 0;
                host.currentAnimator = null;
                WidgetState state = (WidgetState) this.second;
                // state may be null, and in that case no onCleared call is made.
                if (state != null) {
                    ((RoomColorUtils) state.utils).onCleared();
                }
                break;
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        switch (mode) {
            case 0:
                View animationView = (View) this.first;
                if (show) {
                    ((View) this.second).setVisibility(View.VISIBLE);
                    animationView.setAlpha(0.0f);
                    animationView.setVisibility(View.INVISIBLE);
                }
                break;
            default:
                VisibilityController host = (VisibilityController) this.first;
                host.view.setInternalVisibility(0, show);
                host.animState = 2;
                host.currentAnimator = animation;
                break;
        }
    }
}
