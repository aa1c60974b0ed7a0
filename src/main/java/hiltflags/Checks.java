package hiltflags;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

/** Adapter: dagger.hilt.android.flags.FragmentGetContextFix as the Hilt fragment bases call it. */
public final class Checks {
    private Checks() {}

    public static boolean hasHiltContext(Context context) {
        // Returns true when the fix is disabled for this context, whatever the method name
        // suggests.
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
