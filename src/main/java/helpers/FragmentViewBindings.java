package helpers;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Adapter: navigation from a fragment (findNavController().navigate(directions)); nothing happens
 * for null directions. setResult is the same call under the name some callers use.
 */
public final class FragmentViewBindings {
    private FragmentViewBindings() {
    }

    public static void navigate(Fragment fragment, NavDirections directions) {
        // Null directions skip the controller lookup entirely, so nothing throws even outside a
        // navigation host.
        if (directions != null) {
            NavHostFragment.findNavController(fragment).navigate(directions);
        }
    }

    /**
     * This navigates exactly like navigate; no fragment result is set.
     */
    public static void setResult(Fragment fragment, NavDirections directions) {
        navigate(fragment, directions);
    }
}
