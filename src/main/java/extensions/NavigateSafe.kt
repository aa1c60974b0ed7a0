package extensions

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

/** Navigates this fragment's NavController by [directions]. */
fun Fragment.navigateSafe(directions: NavDirections) {
    // Throws when the fragment has no NavController, or when the current destination has no such
    // action.
    findNavController().navigate(directions)
}
