package app.navigation;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

/** Adapter: findController(fragment) = NavHostFragment.findNavController(fragment). */
public final class NavigationHelper {
    private NavigationHelper() {
    }

    /**
     * Throws IllegalStateException when the fragment is not inside a navigation host.
     */
    public static NavController findController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
