/*
 * Maps GeonamesTimezoneResult to and from a JSON object of five required properties: timezoneId,
 * countryCode and countryName as strings, and gmtOffset and rawOffset as floats. fromJson walks
 * the keys with selectName and routes each index to one shared String or float adapter. It then
 * rejects the object if any property was absent. toJson writes all five back in options order.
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

public final class GeonamesTimezoneResultJsonAdapter extends JsonAdapter {
    public final JsonAdapter floatAdapter;
    public final Options options;
    public final JsonAdapter stringAdapter;

    public GeonamesTimezoneResultJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Indices follow this order: timezoneId 0, countryCode 1, gmtOffset 2, rawOffset 3,
        // countryName 4.
        this.options = Options.of("timezoneId", "countryCode", "gmtOffset", "rawOffset", "countryName");
        // Moshi hands back the String and primitive float adapters once per adapter instance; each
        // is reused for every property of its type.
        this.stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "timezoneId");
        this.floatAdapter = moshi.adapter(Float.TYPE, EmptySet.INSTANCE, "gmtOffset");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String str = null;
        String str2 = null;
        Float f = null;
        Float f2 = null;
        String str3 = null;
        while (reader.hasNext()) {
            int index = reader.selectName(this.options);
            // The nested ifs act as a switch on the index. Every branch that reads a value throws
            // if the adapter returns null, so JSON null is rejected for all five properties.
            if (index != -1) {
                JsonAdapter stringAdapter = this.stringAdapter;
                if (index != 0) {
                    if (index != 1) {
                        JsonAdapter floatAdapter = this.floatAdapter;
                        if (index != 2) {
                            if (index != 3) {
                                // A repeated key simply overwrites the earlier value.
                                if (index == 4 && (str3 = (String) stringAdapter.fromJson(reader)) == null) {
                                    throw JsonUtil.unexpectedNull("countryName", "countryName", reader);
                                }
                            } else if ((f2 = (Float) floatAdapter.fromJson(reader)) == null) {
                                throw JsonUtil.unexpectedNull("rawOffset", "rawOffset", reader);
                            }
                        } else if ((f = (Float) floatAdapter.fromJson(reader)) == null) {
                            throw JsonUtil.unexpectedNull("gmtOffset", "gmtOffset", reader);
                        }
                    } else if ((str2 = (String) stringAdapter.fromJson(reader)) == null) {
                        throw JsonUtil.unexpectedNull("countryCode", "countryCode", reader);
                    }
                } else if ((str = (String) stringAdapter.fromJson(reader)) == null) {
                    throw JsonUtil.unexpectedNull("timezoneId", "timezoneId", reader);
                }
            } else {
                // Keys not in options, such as extra fields in the response, are skipped together
                // with their values.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // Presence is checked in options order, so with gmtOffset and countryName both absent the
        // error names gmtOffset.
        if (str == null) {
            throw JsonUtil.missingProperty("timezoneId", "timezoneId", reader);
        }
        if (str2 == null) {
            throw JsonUtil.missingProperty("countryCode", "countryCode", reader);
        }
        if (f == null) {
            throw JsonUtil.missingProperty("gmtOffset", "gmtOffset", reader);
        }
        float fFloatValue = f.floatValue();
        if (f2 == null) {
            throw JsonUtil.missingProperty("rawOffset", "rawOffset", reader);
        }
        float fFloatValue2 = f2.floatValue();
        if (str3 != null) {
            // Example:
            // {"timezoneId":"Europe/Paris","countryCode":"FR","gmtOffset":1,"rawOffset":1,"countryName":"France"}
            // yields offsets of 1.0f and 1.0f, with the three strings unchanged.
            return new GeonamesTimezoneResult(str, str2, fFloatValue, fFloatValue2, str3);
        }
        throw JsonUtil.missingProperty("countryName", "countryName", reader);
    }

    @Override
    public final void toJson(JsonWriter writer, Object value_) throws java.io.IOException {
        GeonamesTimezoneResult geonamesTimezoneResult = (GeonamesTimezoneResult) value_;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Writing a null value throws, with a hint to wrap the adapter in nullSafe().
        if (geonamesTimezoneResult == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        writer.beginObject();
        writer.name("timezoneId");
        this.stringAdapter.toJson(writer, geonamesTimezoneResult.getTimezoneId());
        writer.name("countryCode");
        this.stringAdapter.toJson(writer, geonamesTimezoneResult.getCountryCode());
        writer.name("gmtOffset");
        this.floatAdapter.toJson(writer, geonamesTimezoneResult.getGmtOffset());
        writer.name("rawOffset");
        this.floatAdapter.toJson(writer, geonamesTimezoneResult.getRawOffset());
        writer.name("countryName");
        this.stringAdapter.toJson(writer, geonamesTimezoneResult.getCountryName());
        writer.endObject();
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(GeonamesTimezoneResult)";
    }
}
