package p5;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Adapter: kotlin.collections.EmptyList under its obfuscated name (C = the instance). */
public final class p_2 {
    @SuppressWarnings("rawtypes")
    public static final List C = CollectionsKt.emptyList();

    private p_2() {
    }
}
