package viewbinding;

/**
 * The view-binding interface (androidx.viewbinding.ViewBinding, not served here). The app's
 * bindings keep their views in fields and nothing asks them for a root, so it has no members.
 */
public interface ViewBinding {
}
