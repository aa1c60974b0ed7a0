/*
 * m looks up a view by id under rootView and gives null when rootView is not a ViewGroup or no
 * view matches.
 */
package j6;

/** Adapter: androidx.viewbinding.ViewBindings; m(id, root) = findChildViewById. */
public final class g_2 extends helpers.ViewBindingHelper {
    private g_2() {}

    public static android.view.View m(int id, android.view.View rootView) {
        return findChildViewById(id, rootView);
    }
}
