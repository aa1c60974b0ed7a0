package p5;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Adapter: kotlin.collections.MapsKt.mapOf under the name these callers use. */
public final class MapUtils {
    private MapUtils() {
    }

    public static Map of(Pair[] pairs) {
        // On a repeated key the later pair wins; entry order follows the array.
        return MapsKt.mapOf(pairs);
    }
}
