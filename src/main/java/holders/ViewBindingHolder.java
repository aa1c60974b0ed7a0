package holders;

import android.view.View;

import viewbinding.ViewBinding;

/**
 * The view binding of a preference row that holds its views in slots: [first] to [fourth] in the
 * order the row's constructor passes them (a row that needs three leaves [fourth] null).
 */
public final class ViewBindingHolder implements ViewBinding {
    /**
     * The slots are of type Object, so readers must cast them back in the order the row's
     * constructor passed them. A different order fails at the cast.
     */
    public final View root;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ViewBindingHolder(View root, Object first, Object second, Object third) {
        // A row with three views gets null in the fourth slot.
        this(root, first, second, third, null);
    }

    public ViewBindingHolder(View root, Object first, Object second, Object third, Object fourth) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
