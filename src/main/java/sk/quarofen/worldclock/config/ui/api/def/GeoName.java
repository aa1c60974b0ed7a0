/*
 * Immutable value type for one place record, with Moshi adapter generation. It gives value-based
 * equals, hashCode and toString over all six fields.
 */
package sk.quarofen.worldclock.config.ui.api.def;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

import support.DataClassSupport;

@JsonClass(generateAdapter = true)
public final class GeoName {
    public final long geonameId;
    /**
     * May be null: equals, hashCode and toString all handle a null name.
     */
    public final String name;
    public final String toponymName;
    public final String countryName;
    public final float lng;
    public final float lat;

    public GeoName(long geonameId, String name, String toponymName, String countryName, float lng, float lat) {
        this.geonameId = geonameId;
        this.name = name;
        this.toponymName = toponymName;
        this.countryName = countryName;
        this.lng = lng;
        this.lat = lat;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GeoName)) {
            return false;
        }
        GeoName geoName = (GeoName) other;
        // Floats are compared with Float.compare, so NaN equals NaN while 0.0f and -0.0f differ;
        // Intrinsics.areEqual treats two null names as equal.
        if (this.geonameId != geoName.geonameId || !Intrinsics.areEqual(this.name, geoName.name) || !Intrinsics.areEqual(this.toponymName, geoName.toponymName) || !Intrinsics.areEqual(this.countryName, geoName.countryName) || Float.compare(this.lng, geoName.lng) != 0 || Float.compare(this.lat, geoName.lat) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: geonameId 1 gives Long.hashCode 1, so i is 31. With a null name the first
        // combineHash gets (31 + 0) * 31 = 961, then toponymName, countryName, lng and lat are
        // folded in, in that order.
        int i = Long.hashCode(this.geonameId) * 31;
        String str = this.name;
        return Float.hashCode(this.lat) + ((Float.hashCode(this.lng) + DataClassSupport.combineHash(DataClassSupport.combineHash((i + (str == null ? 0 : str.hashCode())) * 31, 31, this.toponymName), 31, this.countryName)) * 31);
    }

    @Override
    public final String toString() {
        // Builds text such as GeoName(geonameId=1, name=null, toponymName=A, countryName=B,
        // lng=1.5, lat=2.5).
        StringBuilder sb = new StringBuilder("GeoName(geonameId=");
        sb.append(this.geonameId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", toponymName=");
        sb.append(this.toponymName);
        sb.append(", countryName=");
        sb.append(this.countryName);
        sb.append(", lng=");
        sb.append(this.lng);
        sb.append(", lat=");
        sb.append(this.lat);
        sb.append(")");
        return sb.toString();
    }
}
