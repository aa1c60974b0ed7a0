package app.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/** Fragment results as the app passes them: the value is stored in the result bundle under the request key itself. */
public final class FragmentResults {
    private FragmentResults() {}

    public static void setResult(Fragment fragment, String requestKey, String value) {
        Bundle result = new Bundle();
        // The listener reads the value with getString(requestKey) from the bundle.
        result.putString(requestKey, value);
        // The listener must be registered on this same parent FragmentManager. A newer result for
        // the key replaces one not yet delivered.
        fragment.getParentFragmentManager().setFragmentResult(requestKey, result);
    }

    public static void setResult(Fragment fragment, String requestKey, int value) {
        Bundle result = new Bundle();
        // A listener that reads it with getInt gets 0 if the key is absent.
        result.putInt(requestKey, value);
        fragment.getParentFragmentManager().setFragmentResult(requestKey, result);
    }
}
