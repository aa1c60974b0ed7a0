package a;

import android.content.Context;

/** Adapter: Hilt's FragmentGetContextFix check (h = hasHiltContext, as hiltflags.Checks). */
public final class a_2 {
    private a_2() {
    }

    /**
     * Delegates on every call; nothing is cached here.
     */
    public static boolean h(Context context) {
        return hiltflags.Checks.hasHiltContext(context);
    }
}
