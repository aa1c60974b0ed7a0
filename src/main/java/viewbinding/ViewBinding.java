package viewbinding;

import android.view.View;

/**
 * The view-binding interface (androidx.viewbinding.ViewBinding, not served here): a binding
 * exposes its root view.
 */
public interface ViewBinding {
    View getRoot();
}
