/*
 * Listens to a circular-reveal animation on a RevealWidget. For kind 0, the reveal radius is
 * widened to Float.MAX_VALUE when the animation ends. For any other kind, the listener calls
 * endReveal at the end, and kind 1 also calls startReveal at the start.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import reveal.RevealInfo;
import reveal.RevealWidget;

public final class RevealAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final RevealWidget view;

    public RevealAnimatorListener(RevealWidget widget, int flag) {
        this.kind = flag;
        this.view = widget;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (kind) {
            default: {
                view.endReveal();
                break;
            }
            case 0: {
                RevealInfo revealInfo = view.getRevealInfo();
                // A radius of Float.MAX_VALUE lifts any practical limit on the reveal once the
                // animation is over. The info is then written back with setRevealInfo.
                revealInfo.radius = Float.MAX_VALUE;
                view.setRevealInfo(revealInfo);
                break;
            }
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (kind) {
            default: {
                super.onAnimationStart(animator);
                break;
            }
            case 1: {
                view.startReveal();
                break;
            }
        }
    }
}
