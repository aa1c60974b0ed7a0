package helpers;

import android.view.View;
import android.view.ViewGroup;

/** Adapter: androidx.viewbinding.ViewBindings.findChildViewById (that artifact is not on the class path). */
public class ViewBindingHelper {
    protected ViewBindingHelper() {}

    /** The first view with [id] among the direct children of [rootView] and their descendants, or null. */
    public static View findChildViewById(int id, View rootView) {
        // A root that is not a ViewGroup has no children, so this returns null.
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            // The root itself is never matched. Children are searched in order, each with all its
            // descendants, so a deep match in an earlier child wins over a later direct child.
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
