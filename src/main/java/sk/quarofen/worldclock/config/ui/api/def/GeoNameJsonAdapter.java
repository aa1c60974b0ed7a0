/*
 * Converts GeoName to and from a JSON object with Moshi. The constructor resolves a long adapter,
 * a float adapter and two String adapters once. fromJson matches each key against the options
 * table by index, keeps the last value seen for each field, and afterwards checks that every field
 * except name was present. toJson writes all six fields in a fixed order.
 */
package sk.quarofen.worldclock.config.ui.api.def;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import jsoninternal.JsonUtil;

import com.squareup.moshi.JsonReader.Options;

import kotlin.jvm.internal.Intrinsics;

public final class GeoNameJsonAdapter extends JsonAdapter {
    public final JsonAdapter longAdapter;
    public final JsonAdapter nameAdapter;
    public final Options options;
    public final JsonAdapter floatAdapter;
    public final JsonAdapter stringAdapter;

    public GeoNameJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The order here fixes the indices that selectName returns: geonameId is 0, up to lat at
        // 5.
        this.options = Options.of("geonameId", "name", "toponymName", "countryName", "lng", "lat");
        Class cls = Long.TYPE;
        EmptySet emptySet = EmptySet.INSTANCE;
        // The last argument names the property for Moshi's error messages; the empty set means no
        // qualifier annotations.
        this.longAdapter = moshi.adapter(cls, emptySet, "geonameId");
        // name has its own adapter and is the one field read without a null check, so a JSON null
        // or an absent name yields null.
        this.nameAdapter = moshi.adapter(String.class, emptySet, "name");
        this.stringAdapter = moshi.adapter(String.class, emptySet, "toponymName");
        // One float adapter serves both lng and lat, and stringAdapter serves both toponymName and
        // countryName.
        this.floatAdapter = moshi.adapter(Float.TYPE, emptySet, "lng");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Long l = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        Float f = null;
        Float f2 = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Unknown keys return -1 and are skipped together with their values, so extra JSON
                // properties are ignored.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    l = (Long) this.longAdapter.fromJson(reader);
                    // An explicit JSON null for a required field fails at once, before the rest of
                    // the object is read.
                    if (l == null) {
                        throw JsonUtil.unexpectedNull("geonameId", "geonameId", reader);
                    }
                    break;
                case 1:
                    str = (String) this.nameAdapter.fromJson(reader);
                    break;
                case 2:
                    str2 = (String) this.stringAdapter.fromJson(reader);
                    if (str2 == null) {
                        throw JsonUtil.unexpectedNull("toponymName", "toponymName", reader);
                    }
                    break;
                case 3:
                    str3 = (String) this.stringAdapter.fromJson(reader);
                    if (str3 == null) {
                        throw JsonUtil.unexpectedNull("countryName", "countryName", reader);
                    }
                    break;
                case 4:
                    f = (Float) this.floatAdapter.fromJson(reader);
                    if (f == null) {
                        throw JsonUtil.unexpectedNull("lng", "lng", reader);
                    }
                    break;
                case 5:
                    f2 = (Float) this.floatAdapter.fromJson(reader);
                    if (f2 == null) {
                        throw JsonUtil.unexpectedNull("lat", "lat", reader);
                    }
                    break;
            }
        }
        reader.endObject();
        // Missing-field checks run after endObject in field order, so an object that lacks both
        // lng and lat reports lng.
        if (l == null) {
            throw JsonUtil.missingProperty("geonameId", "geonameId", reader);
        }
        long jLongValue = l.longValue();
        if (str2 == null) {
            throw JsonUtil.missingProperty("toponymName", "toponymName", reader);
        }
        if (str3 == null) {
            throw JsonUtil.missingProperty("countryName", "countryName", reader);
        }
        if (f == null) {
            throw JsonUtil.missingProperty("lng", "lng", reader);
        }
        float fFloatValue = f.floatValue();
        if (f2 == null) {
            throw JsonUtil.missingProperty("lat", "lat", reader);
        }
        // Example: {"geonameId":5,"toponymName":"A","countryName":"B","lng":1.5,"lat":2.5} gives
        // GeoName(5, null, A, B, 1.5f, 2.5f).
        return new GeoName(jLongValue, str, str2, str3, fFloatValue, f2.floatValue());
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws java.io.IOException {
        GeoName geoName = (GeoName) value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null value throws rather than writing JSON null; callers that want nulls must use
        // nullSafe().
        if (geoName == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("geonameId");
        this.longAdapter.toJson(writer, Long.valueOf(geoName.geonameId));
        writer.name("name");
        this.nameAdapter.toJson(writer, geoName.name);
        writer.name("toponymName");
        this.stringAdapter.toJson(writer, geoName.toponymName);
        writer.name("countryName");
        this.stringAdapter.toJson(writer, geoName.countryName);
        writer.name("lng");
        this.floatAdapter.toJson(writer, Float.valueOf(geoName.lng));
        writer.name("lat");
        this.floatAdapter.toJson(writer, Float.valueOf(geoName.lat));
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(GeoName)";
    }
}
