/*
 * Implements a global-layout listener with two modes. Mode 0 runs a LayoutRunnable after the next
 * layout pass and then detaches. Mode 1 waits until the view has a positive measured size, then
 * detaches and passes the binding root's width and height to a function.
 */
package app.tutorial;

import android.util.Size;
import android.view.View;
import android.view.ViewTreeObserver;

import app.functions.Function1;

import app.ui.binding.DigitalWidgetBinding;

import references.FunctionReference;

import tasks.LayoutRunnable;

public final class LayoutWaiter implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final View view;
    public final Object source;
    public final Object callback;

    public LayoutWaiter(ViewTreeObserver observer, View view, LayoutRunnable runnable) {
        this.kind = 0;
        this.source = observer;
        this.view = view;
        this.callback = runnable;
    }

    public LayoutWaiter(
            View view,
            Function1 function,
            DigitalWidgetBinding digitalWidgetBinding) {
        this.kind = 1;
        this.view = view;
        this.source = (FunctionReference) function;
        this.callback = digitalWidgetBinding;
    }

    @Override
    public final void onGlobalLayout() {
        switch (kind) {
            case 0:
                ViewTreeObserver observer = (ViewTreeObserver) source;
                // The stored observer may no longer be alive. In that case the view's current
                // observer is used, so the removal still reaches a live observer.
                if (!observer.isAlive()) {
                    observer = view.getViewTreeObserver();
                }
                // Detaches before running the callback, so the runnable fires once.
                observer.removeOnGlobalLayoutListener(this);
                ((LayoutRunnable) callback).run();
                break;
            default:
                View view = ((DigitalWidgetBinding) callback).root;
                View view2 = this.view;
                // Passes with a zero measured size keep the listener attached. For example, a 0x0
                // first layout is skipped and the callback waits for a later pass. The size
                // reported is the root's, not this view's.
                if (view2.getMeasuredWidth() > 0 && view2.getMeasuredHeight() > 0) {
                    view2.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    ((FunctionReference) source).invoke(new Size(view.getWidth(), view.getHeight()));
                }
                break;
        }
    }
}
