/*
 * Holds a single LinearLayout in a final field set by the constructor.
 */
package app.binding2;

import android.widget.LinearLayout;

public final class LinearLayoutBinding implements j1.a_2 {
    public final LinearLayout linearLayout;

    public LinearLayoutBinding(LinearLayout linearLayout) {
        this.linearLayout = linearLayout;
    }
}
