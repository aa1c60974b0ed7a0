package views;

import android.view.View;
import android.view.ViewGroup;

/**
 * ViewBindings.findChildViewById (androidx.viewbinding, not served here), called as (id, root):
 * the first view with the id among the root's children and their descendants.
 */
public class ViewBindingHelper {
    protected ViewBindingHelper() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(int id, View rootView) {
        // A plain view has no children, so the result is null; the root itself is never matched.
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            // findViewById also checks the child itself. Children are searched in order, and the
            // first match wins.
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return (T) found;
            }
        }
        return null;
    }

    public static <T extends View> T findChildById(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static <T extends View> T findView(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static <T extends View> T findChildView(int id, View rootView) {
        return findChildViewById(id, rootView);
    }
}
