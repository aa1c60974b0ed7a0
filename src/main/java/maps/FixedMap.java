/*
 * Builds a read-only map from a flat array that alternates keys and values, keeping insertion
 * order; lookups and iteration go to an unmodifiable view of that map.
 */
package maps;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** Adapter: Guava's ImmutableMap as the generated code builds it (size, alternating keys and values). */
public final class FixedMap<K, V> extends AbstractMap<K, V> {
    private final Map<K, V> map;

    FixedMap(Map<K, V> map) {
        this.map = Collections.unmodifiableMap(map);
    }

    @SuppressWarnings("unchecked")
    public static <K, V> FixedMap<K, V> of(int size, Object[] keysAndValues, Object unused) {
        Map<K, V> map = new LinkedHashMap<>();
        for (int i = 0; i < size; i++) {
            map.put((K) keysAndValues[2 * i], (V) keysAndValues[2 * i + 1]);
        }
        return new FixedMap<>(map);
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return map.entrySet();
    }

    @Override
    public V get(Object key) {
        return map.get(key);
    }
}
