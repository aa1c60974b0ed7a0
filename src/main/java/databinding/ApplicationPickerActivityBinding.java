/*
 * Wraps the app picker activity's layout: inflate builds the view tree, and getRoot returns its
 * LinearLayout root.
 */
package databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import app.resources3.LayoutIds;
import viewbinding.ViewBinding;

/** Binding of activity_application_picker (its root holds the nav host container). */
public final class ApplicationPickerActivityBinding implements ViewBinding {
    private final LinearLayout root;

    public ApplicationPickerActivityBinding(LinearLayout root) {
        this.root = root;
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * The layout is inflated with no parent and is not attached, so the caller places the root
     * itself. The cast throws ClassCastException if the layout's root is not a LinearLayout.
     */
    public static ApplicationPickerActivityBinding inflate(LayoutInflater inflater) {
        return new ApplicationPickerActivityBinding((LinearLayout) inflater.inflate(LayoutIds.activity_application_picker, null, false));
    }
}
