/*
 * Animator callback that shows or hides a view group when an animation ends, so one listener class
 * covers both directions, chosen by an int mode.
 */
package ui.animation;

import kotlin.jvm.internal.Intrinsics;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;
import android.view.View;

/**
 * Sets the target's visibility when an animation ends: mode 0 makes it invisible, any other mode makes it visible.
 */
public final class VisibilityToggleListener extends AnimatorListenerAdapter {
    public final int mode;
    public final ViewGroup target;

    public VisibilityToggleListener(ViewGroup viewGroup, int mode) {
        this.mode = mode;
        this.target = viewGroup;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Only onAnimationEnd is overridden, and the other callbacks keep the adapter's empty
        // defaults. INVISIBLE keeps the view's layout space, unlike GONE.
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animation");
                this.target.setVisibility(View.INVISIBLE);
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "animation");
                this.target.setVisibility(View.VISIBLE);
                return;
        }
    }
}
