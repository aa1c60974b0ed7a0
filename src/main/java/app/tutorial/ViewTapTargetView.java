/*
 * A ViewTarget that passes its view, title and description straight to the ViewTarget constructor.
 */
package app.tutorial;

import android.view.View;

public final class ViewTapTargetView extends ViewTarget {
    public ViewTapTargetView(View view, CharSequence title, CharSequence description) {
        super(view, title, description);
    }
}
