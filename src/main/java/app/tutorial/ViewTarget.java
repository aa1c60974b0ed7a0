/*
 * A tap target anchored to a View. It rejects a null view at construction and runs deferred
 * actions once that view has been laid out.
 */
package app.tutorial;

import actions.DeferredAction;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.WeakHashMap;

import tasks.LayoutRunnable;

import viewsupport.ViewHelper;

public class ViewTarget extends TapTargetBase {
    public final View view;

    public ViewTarget(View view, CharSequence title, CharSequence description) {
        super(title, description);
        // A null view throws IllegalArgumentException, so view is never null after construction.
        if (view != null) {
            this.view = view;
            return;
        }
        throw new IllegalArgumentException("Given null view to target");
    }

    @Override
    public final void runWhenLaidOut(DeferredAction action) {
        LayoutRunnable runnable = new LayoutRunnable(this, action, 7, false);
        WeakHashMap weakHashMap = ViewHelper.viewMap;
        View v = this.view;
        // Run right away when the view already has a size, otherwise after the next layout pass.
        if (v.isLaidOut() && v.getWidth() > 0 && v.getHeight() > 0) {
            runnable.run();
            return;
        }
        ViewTreeObserver observer = v.getViewTreeObserver();
        // LayoutWaiter removes itself after the next layout pass and runs the runnable then,
        // without checking the view's size again.
        observer.addOnGlobalLayoutListener(new LayoutWaiter(observer, v, runnable));
    }
}
