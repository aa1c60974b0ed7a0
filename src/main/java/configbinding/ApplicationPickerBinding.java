package configbinding;

import android.widget.LinearLayout;

import viewbinding.ViewBinding;

/**
 * The app picker activity's binding (layout activity_application_picker) as ViewBindingFactory
 * kind 16 builds it: the root alone. ApplicationPickerActivity inflates its own
 * databinding.ApplicationPickerActivityBinding, so nothing constructs kind 16.
 */
public final class ApplicationPickerBinding implements ViewBinding {
    /**
     * The whole layout root. This binding exposes no child views.
     */
    public final LinearLayout root;

    public ApplicationPickerBinding(LinearLayout root) {
        this.root = root;
    }
}
