/*
 * Holds two constants: a, an Executor that is null, and c, one shared t6.a_2 created when the
 * class loads.
 */
package t6;

import java.util.concurrent.Executor;

/** Adapter: Retrofit's Platform holder: a = the callback executor (none: the builder picks the platform's), c = the platform. */
public final class J_2 {
    public static final Executor a = null;
    public static final a_2 c = new a_2();

    private J_2() {
    }
}
