/*
 * Routes animator callbacks to one of six behaviours chosen by kind, each with two payload objects
 * whose types depend on that kind. Kind 0 sets a circular-reveal overlay drawable and clears it
 * again. Kind 1 forwards start, end and cancel to a ViewAnimatorListener. Kind 2 completes a
 * TrackedAnimation. Kind 3 keeps a transition's P and a running-animators map in step with the
 * animator. Kind 4 calls the DrawerLayout's b and resets its scrim colour. Any other kind hides a
 * view and then starts a follow-up AnimatorSet. Only kind 1 reacts to a cancel.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.transition.Transition;

import collections.CompactMap;

import com.google.android.material.navigation.NavigationView;

import reveal.RevealWidget;

import viewsupport.AnimationDispatcher;
import viewsupport.TrackedAnimation;
import viewsupport.ViewAnimatorListener;

public final class MultiAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * first and second must match the types that the chosen kind casts them to. A mismatch fails
     * with ClassCastException only when that kind's callback runs.
     */
    public MultiAnimatorListener(final int kind, final Object first, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onAnimationCancel(final Animator animator) {
        switch (kind) {
            default: {
                super.onAnimationCancel(animator);
                break;
            }
            case 1:
                ((ViewAnimatorListener)first).onCancel();
                break;
        }
    }

    /**
     * Kind 3. At start the animator is added to the transition's P. At end it is removed from both
     * P and runningAnimators.
     */
    public MultiAnimatorListener(final Transition transition, final CompactMap runningAnimators) {
        super();
        this.kind = 3;
        this.first = runningAnimators;
        this.second = transition;
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        switch (kind) {
            case 0: {
                ((RevealWidget)first).setCircularRevealOverlayDrawable(null);
                break;
            }
            case 1: {
                ((ViewAnimatorListener)first).onEnd();
                break;
            }
            case 2: {
                final TrackedAnimation animation = (TrackedAnimation)first;
                // Pins the animation at fraction 1 before dispatching end, so the end listeners
                // see it complete.
                animation.impl.setFraction(1.0f);
                AnimationDispatcher.dispatchEnd((View)second, animation);
                break;
            }
            // Android calls end after a cancel as well, so removal here also covers cancelled
            // animators.
            case 3: {
                ((CompactMap) first).remove(animator);
                ((Transition) second).P.remove(animator);
                break;
            }
            // Kind 4 acts only at end. It calls b with the NavigationView and false, then sets a
            // fixed scrim colour.
            case 4: {
                ((DrawerLayout) first).b((NavigationView)second, false);
                ((DrawerLayout) first).setScrimColor(-1728053248);
                break;
            }
            // Chains animations. The first view is set GONE, so it no longer takes layout space,
            // and then the second AnimatorSet starts.
            default: {
                ((View)first).setVisibility(View.GONE);
                ((AnimatorSet)second).start();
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
            case 3: {
                ((Transition)second).P.add(animator);
                break;
            }
            // The overlay drawable is installed for the length of the animation and removed again
            // in onAnimationEnd.
            case 0: {
                ((RevealWidget)first).setCircularRevealOverlayDrawable((Drawable) second);
                break;
            }
            case 1: {
                ((ViewAnimatorListener)first).onStart();
                break;
            }
        }
    }
}
