/*
 * Reads and writes GeonamesSearchResult as a JSON object with totalResultsCount and a geonames
 * array, both required. Element conversion goes to the List<GeoName> adapter that Moshi returns,
 * so each array item passes through whatever adapter Moshi has for GeoName.
 */
package sk.quarofen.worldclock.config.ui.api.def;

import kotlin.collections.EmptySet;

import java.lang.reflect.Type;
import java.util.List;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import jsoninternal.JsonUtil;
import com.squareup.moshi.internal.Util.ParameterizedTypeImpl;

import com.squareup.moshi.JsonReader.Options;

import kotlin.jvm.internal.Intrinsics;

public final class GeonamesSearchResultJsonAdapter extends JsonAdapter {
    public final JsonAdapter geonamesAdapter;
    public final JsonAdapter longAdapter;
    public final Options options;

    public GeonamesSearchResultJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("totalResultsCount", "geonames");
        this.longAdapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "totalResultsCount");
        // Builds the parameterized type List<GeoName> with no owner type, so Moshi resolves a list
        // adapter over GeoName elements.
        this.geonamesAdapter = moshi.adapter(new ParameterizedTypeImpl((Type) null, List.class, new Type[]{GeoName.class}), EmptySet.INSTANCE, "geonames");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Long l = null;
        List list = null;
        while (reader.hasNext()) {
            // Index 0 is totalResultsCount and 1 is geonames, following the options order; -1
            // means an unknown key.
            int index = reader.selectName(this.options);
            if (index != -1) {
                if (index != 0) {
                    // A geonames value of JSON null throws; an empty array is accepted and yields
                    // an empty list.
                    if (index == 1 && (list = (List) this.geonamesAdapter.fromJson(reader)) == null) {
                        throw JsonUtil.unexpectedNull("geonames", "geonames", reader);
                    }
                } else if ((l = (Long) this.longAdapter.fromJson(reader)) == null) {
                    throw JsonUtil.unexpectedNull("totalResultsCount", "totalResultsCount", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // totalResultsCount is checked first, so an object missing both keys reports
        // totalResultsCount.
        if (l == null) {
            throw JsonUtil.missingProperty("totalResultsCount", "totalResultsCount", reader);
        }
        long jLongValue = l.longValue();
        // Example: {"totalResultsCount":2,"geonames":[]} returns a result with count 2 and an
        // empty list; the count is never compared with the list size.
        if (list != null) {
            return new GeonamesSearchResult(jLongValue, list);
        }
        throw JsonUtil.missingProperty("geonames", "geonames", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws java.io.IOException {
        GeonamesSearchResult geonamesSearchResult = (GeonamesSearchResult) value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null result throws instead of being written as JSON null.
        if (geonamesSearchResult == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("totalResultsCount");
        // Fields are written in the same order that the reader's options list them.
        this.longAdapter.toJson(writer, geonamesSearchResult.getTotalResultsCount());
        writer.name("geonames");
        this.geonamesAdapter.toJson(writer, geonamesSearchResult.getGeonames());
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(GeonamesSearchResult)";
    }
}
