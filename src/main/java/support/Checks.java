/*
 * Static preconditions: checkEntryNotNull checks the key before the value, checkNonnegative
 * returns its argument for inline use, and combine joins contexts with b's elements replacing a's.
 */
package support;

import kotlin.coroutines.CoroutineContext;

/** Adapter: the collection preconditions and CoroutineContext.plus the generated code calls. */
public final class Checks {
    private Checks() {
    }

    public static void checkEntryNotNull(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    public static int checkNonnegative(String name, int value) {
        if (value < 0) {
            // Example: ("size", -1) gives "size cannot be negative but was: -1".
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    public static CoroutineContext combine(CoroutineContext a, CoroutineContext b) {
        return a.plus(b);
    }
}
