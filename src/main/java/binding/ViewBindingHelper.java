package binding;

/** Adapter: same members as views.ViewBindingHelper (ViewBindings.findChildViewById). */
public final class ViewBindingHelper extends views.ViewBindingHelper {
    /**
     * The private constructor leaves only the inherited static members to use.
     */
    private ViewBindingHelper() {
    }
}
