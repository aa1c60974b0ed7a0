/*
 * Runs a deferred update once, just before the anchor's next draw, and only if the behavior's C
 * still equals the state captured when this listener was registered.
 */
package app.animation;

import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.transformation.ExpandableBehavior;

import expandable.ExpandableView;

public final class ExpandableLayoutPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ExpandableBehavior behavior;
    public final int state;
    public final ExpandableView fab;
    public final View anchor;

    public ExpandableLayoutPreDrawListener(
            ExpandableBehavior behavior, View anchor, int state, ExpandableView fab) {
        this.behavior = behavior;
        this.anchor = anchor;
        this.state = state;
        this.fab = fab;
    }

    @Override
    public final boolean onPreDraw() {
        // Unregisters first, so the callback runs at most once whether or not the state check
        // passes.
        this.anchor.getViewTreeObserver().removeOnPreDrawListener(this);
        ExpandableBehavior behavior = this.behavior;
        if (behavior.C == this.state) {
            // The ExpandableView must also be a View and a FloatingActionButton, because both
            // casts below are unchecked.
            ExpandableView childFab = this.fab;
            behavior.w(
                    (View) childFab,
                    this.anchor,
                    ((FloatingActionButton) childFab).Q.a,
                    false);
        }
        // Returning false cancels the current draw pass.
        return false;
    }
}
