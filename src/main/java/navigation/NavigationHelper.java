package navigation;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

/** Navigation helpers of the time zone chooser. */
public final class NavigationHelper {
    private NavigationHelper() {}

    /** Adds [callback] to the activity's back dispatcher for as long as the fragment's view lives. */
    public static void registerOnBackPressed(Fragment fragment, OnBackPressedCallback callback) {
        // Call this only while the fragment's view exists; the callback is removed when that view
        // is destroyed.
        fragment.requireActivity().getOnBackPressedDispatcher().addCallback(fragment.getViewLifecycleOwner(), callback);
    }
}
