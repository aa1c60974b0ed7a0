package p5;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Adapter: kotlin.collections.CollectionsKt functions under their obfuscated names. */
public final class j {
    private j() {
    }

    /** toList(). */
    public static <T> List<T> w0(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** sortedWith(comparator). */
    public static <T> List<T> r0(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        // A stable sort into a new list; the input is left unchanged.
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** toBooleanArray(). */
    public static boolean[] t0(Collection<Boolean> collection) {
        // A null element throws when it is unboxed.
        return CollectionsKt.toBooleanArray(collection);
    }

    /** last(). */
    public static <T> T a0(List<? extends T> list) {
        // Throws NoSuchElementException on an empty list.
        return CollectionsKt.last(list);
    }
}
