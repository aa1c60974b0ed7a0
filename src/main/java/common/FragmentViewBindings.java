/*
 * Navigates from a fragment through the NavController of its NavHostFragment; FragmentNavigation
 * inherits this static helper.
 */
package common;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

/** Adapter: navigate(fragment, directions) = NavHostFragment.findNavController(fragment).navigate. */
public class FragmentViewBindings {
    /**
     * Protected so that FragmentNavigation can subclass it.
     */
    protected FragmentViewBindings() {
    }

    public static void navigate(Fragment fragment, NavDirections directions) {
        // findNavController throws IllegalStateException when the fragment has no NavHostFragment.
        NavHostFragment.findNavController(fragment).navigate(directions);
    }
}
