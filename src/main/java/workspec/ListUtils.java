/*
 * Exposes Kotlin's single-element listOf to Java callers, giving an immutable one-item list.
 */
package workspec;

import java.util.List;

/** Adapter: kotlin.collections.CollectionsKt.listOf(element). */
public final class ListUtils {
    private ListUtils() {
    }

    public static <T> List<T> listOf(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
