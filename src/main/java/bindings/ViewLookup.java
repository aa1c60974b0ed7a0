/*
 * Exposes the inherited findChildViewById of helpers.ViewBindingHelper as the static
 * findChildView, taking the id first.
 */
package bindings;

/** Adapter: androidx.viewbinding.ViewBindings; findChildView = findChildViewById. */
public final class ViewLookup extends helpers.ViewBindingHelper {
    private ViewLookup() {}

    public static android.view.View findChildView(int id, android.view.View rootView) {
        return findChildViewById(id, rootView);
    }
}
