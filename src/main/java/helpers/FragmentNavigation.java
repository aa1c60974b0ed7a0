/*
 * Navigates from a fragment by asking it for its NavController and handing the directions to that
 * controller's navigate.
 */
package helpers;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentKt;

/** Adapter: findNavController(fragment).navigate(directions). */
public final class FragmentNavigation {
    private FragmentNavigation() {}

    public static void navigate(Fragment fragment, NavDirections directions) {
        FragmentKt.findNavController(fragment).navigate(directions);
    }
}
