package p5;

import kotlin.collections.CollectionsKt;

/** Adapter: kotlin.collections' collectionSizeOrDefault under its obfuscated name. */
public final class l_2 {
    private l_2() {
    }

    public static int W(Iterable<?> iterable, int defaultSize) {
        // A Collection gives its size; any other iterable gets defaultSize, for example 10.
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
