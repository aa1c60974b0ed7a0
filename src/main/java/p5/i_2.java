package p5;

import java.util.List;

import kotlin.collections.ArraysKt;

/** Adapter: kotlin.collections.ArraysKt (a0 = asList). */
public final class i_2 {
    private i_2() {
    }

    public static <T> List<T> a0(T[] array) {
        // A view over the array, so a write through either shows in the other.
        return ArraysKt.asList(array);
    }
}
