package bindinghelpers;

/** Adapter: androidx.viewbinding.ViewBindings (findChildViewById and its other spellings) = views.ViewBindingHelper. */
public final class ViewBindingHelper extends views.ViewBindingHelper {
}
