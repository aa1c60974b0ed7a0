package actions;

import android.view.View;

/** A Runnable posted to a view: kind 15 moves the focus to that view. */
public final class DelayedPostAction implements Runnable {
    public final int kind;
    public final View view;

    public DelayedPostAction(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void run() {
        // Focus is requested whatever value kind holds.
        view.requestFocus();
    }
}
