package p5;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * Adapter: kotlin.collections.EmptyList under its obfuscated name (C = the instance; the callers
 * hold it as this type, and Kotlin's own EmptyList is an internal object, so this is an empty
 * immutable list of its own).
 */
public final class p_2 extends AbstractList<Object> implements RandomAccess, Serializable {
    /**
     * The single instance; the private constructor keeps it the only one.
     */
    public static final p_2 C = new p_2();

    private p_2() {
    }

    @Override
    public Object get(int index) {
        // Every index is out of range, so get(0) throws as well.
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
