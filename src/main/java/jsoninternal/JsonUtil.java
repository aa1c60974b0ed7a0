/*
 * Forwards to Moshi's Util for the two errors JSON adapters raise: a null where a value is
 * required, and a missing required property.
 */
package jsoninternal;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.internal.Util;

/** Adapter: Moshi's internal Util helpers used by the generated-style JSON adapters. */
public final class JsonUtil {
    private JsonUtil() {
    }

    /**
     * Returns the exception rather than throwing it, so the caller must throw it.
     */
    public static JsonDataException unexpectedNull(String propertyName, String jsonName, JsonReader reader) {
        return Util.unexpectedNull(propertyName, jsonName, reader);
    }

    public static JsonDataException missingProperty(String propertyName, String jsonName, JsonReader reader) {
        return Util.missingProperty(propertyName, jsonName, reader);
    }
}
