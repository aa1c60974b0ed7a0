package viewutil;

/** Adapter: androidx.viewbinding.ViewBindings, the same as helpers.ViewBindingHelper. */
public final class ViewBindingHelper extends helpers.ViewBindingHelper {
    /** findChildViewById, under the name the wizard's click-step binding calls. */
    public static android.view.View requireView(int id, android.view.View rootView) {
        // Gives null when no child has the id.
        return findChildViewById(id, rootView);
    }

    private ViewBindingHelper() {}
}
