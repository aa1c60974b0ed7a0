/*
 * Collects entries in insertion order, then packs them into a FixedMap as alternating keys and
 * values.
 */
package app.billing;

import java.util.LinkedHashMap;
import java.util.Map;

import maps.FixedMap;

/** Adapter: Guava's ImmutableMap.Builder (with expected size) as the generated code uses it. */
public final class MapBuilder<K, V> {
    private final Map<K, V> entries;

    public MapBuilder(int expectedSize) {
        // A capacity of twice the expected size keeps that many entries below the default resize
        // threshold.
        this.entries = new LinkedHashMap<>(expectedSize * 2);
    }

    public MapBuilder<K, V> put(K key, V value) {
        // A repeated key overwrites its value but keeps its first position.
        entries.put(key, value);
        return this;
    }

    public FixedMap<K, V> build() {
        Object[] keysAndValues = new Object[entries.size() * 2];
        int i = 0;
        for (Map.Entry<K, V> entry : entries.entrySet()) {
            keysAndValues[i++] = entry.getKey();
            keysAndValues[i++] = entry.getValue();
        }
        return FixedMap.of(entries.size(), keysAndValues, null);
    }
}
