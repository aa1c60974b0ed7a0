/*
 * Both methods return the shared, immutable empty list, and b ignores its executor argument.
 */
package t6;

import java.util.Collections;
import java.util.List;

import java.util.concurrent.Executor;

/**
 * Adapter: Retrofit's Platform. Its default call-adapter and converter factories are added by the
 * real Retrofit.Builder that d2.o_2 builds, so none are listed here.
 */
public final class a_2 {
    /**
     * Collections.emptyList rejects add, so a caller that needs to extend the list must copy it
     * first.
     */
    public List b(Executor callbackExecutor) {
        return Collections.emptyList();
    }

    public List c() {
        return Collections.emptyList();
    }
}
