package viewutil;

/** Adapter: androidx.viewbinding.ViewBindings, the same as helpers.ViewBindingHelper. */
public final class ViewBindingHelper extends helpers.ViewBindingHelper {
    private ViewBindingHelper() {}
}
