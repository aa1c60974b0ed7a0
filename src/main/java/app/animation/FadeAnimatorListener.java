/*
 * One listener class serves four animations, chosen by kind: 0 hides a plain View after the
 * animation, 1 drives a ScrollIndicator's animation state, 2 shows a ScrollingTabContainerView,
 * and 3 updates an Ri and its ClippableRoundedCornerLayout. At end, any kind other than 0, 1 or 2
 * takes the Ri path. The canceled flag is shared between callbacks. For kinds 1 and 2 it records a
 * cancel, so the later callback can skip or reset its work. For kinds 0 and 3 the constructor
 * fixes it, and it picks which way the change goes.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.appcompat.widget.ScrollingTabContainerView;

import com.google.android.gms.internal.ads.Ri;
import com.google.android.material.internal.ClippableRoundedCornerLayout;

import scrolling.ScrollIndicator;

public final class FadeAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;
    /**
     * Set by onAnimationCancel for kinds 1 and 2. For kind 1 the next end clears it, and for kind
     * 2 the next start clears it. For kinds 0 and 3 only the constructor sets it.
     */
    public boolean canceled;

    /**
     * canceled starts false here, so kinds 1 and 2 change it only through onAnimationCancel.
     */
    public FadeAnimatorListener(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
        this.canceled = false;
    }

    /**
     * Kind 0. When canceled is true, the view is made visible at start and left visible at end.
     * When it is false, the view is set INVISIBLE when the animation ends.
     */
    public FadeAnimatorListener(final View view, final boolean canceled) {
        super();
        this.kind = 0;
        this.canceled = canceled;
        this.target = view;
    }

    /**
     * Kind 3. canceled picks the direction: when it is true, start passes 0 to Ri.a and end passes
     * 1; when it is false, the values are reversed.
     */
    public FadeAnimatorListener(final Ri target, final boolean canceled) {
        super();
        this.kind = 3;
        this.target = target;
        this.canceled = canceled;
    }

    @Override
    public void onAnimationCancel(final Animator animator) {
        switch (this.kind) {
            default: {
                super.onAnimationCancel(animator);
                break;
            }
            case 1: {
                this.canceled = true;
                break;
            }
            case 2: {
                this.canceled = true;
                break;
            }
        }
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        switch (kind) {
            case 0: {
                if (!canceled) {
                    ((View) target).setVisibility(View.INVISIBLE);
                }
                break;
            }
            case 1: {
                // A cancelled run is consumed here. The flag is cleared so the next run starts
                // fresh, and the indicator's state is left as it is.
                final boolean canceled = this.canceled;
                final ScrollIndicator indicator = (ScrollIndicator) target;
                if (canceled) {
                    this.canceled = false;
                    return;
                }
                // The animator must yield Float values. A final value of exactly 0 resets both the
                // animation state and the indicator state to 0. Any other value marks the
                // animation state as 2 and asks the host view to redraw.
                if (((Float) indicator.fadeAnimator.getAnimatedValue()).floatValue() == 0.0f) {
                    indicator.animationState = 0;
                    indicator.setState(0);
                    break;
                }
                indicator.animationState = 2;
                indicator.hostView.invalidate();
                break;
            }
            case 2: {
                // After a cancel, the end-time show is skipped and the flag is left set;
                // onAnimationStart clears it on the next run.
                if (canceled) {
                    return;
                }
                ((ScrollingTabContainerView) target).setVisibility(View.VISIBLE);
                break;
            }
            default: {
                final Ri ri = (Ri) target;
                // Passes Ri.a the opposite value from the one used at start, then sets the
                // layout's C to null and D to 0 and redraws it.
                Ri.a(ri, canceled ? 1.0f : 0.0f);
                ((ClippableRoundedCornerLayout) ri.c).C = null;
                ((ClippableRoundedCornerLayout) ri.c).D = 0.0f;
                ((ClippableRoundedCornerLayout) ri.c).invalidate();
                break;
            }
        }
    }

    @Override
    public void onAnimationStart(final Animator animator) {
        switch (kind) {
            default: {
                super.onAnimationStart(animator);
                break;
            }
            case 0: {
                if (canceled) {
                    ((View)target).setVisibility(View.VISIBLE);
                }
                break;
            }
            // Shows the container as the animation begins and clears any cancel left over from an
            // earlier run.
            case 2: {
                ((ScrollingTabContainerView) target).setVisibility(View.VISIBLE);
                canceled = false;
                break;
            }
            case 3: {
                Ri.a((Ri)target, canceled ? 0.0f : 1.0f);
                break;
            }
        }
    }
}
