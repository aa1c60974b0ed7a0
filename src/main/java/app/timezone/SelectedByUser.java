/*
 * Records a timezone the user picked, by id and name with optional coordinates. It is one kind of
 * TimezoneSelection and is compared, hashed and printed by value.
 */
package app.timezone;

import kotlin.jvm.internal.Intrinsics;

public final class SelectedByUser implements TimezoneSelection {
    public final String timezoneId;
    public final String timezoneName;
    public final Float latitude;
    public final Float longitude;

    public SelectedByUser(String timezoneId, String timezoneName, Float latitude, Float longitude) {
        // Nothing is null-checked here. equals tolerates a null in any field through
        // Intrinsics.areEqual.
        this.timezoneId = timezoneId;
        this.timezoneName = timezoneName;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SelectedByUser)) {
            return false;
        }
        SelectedByUser other = (SelectedByUser) o;
        if (!Intrinsics.areEqual(timezoneId, other.timezoneId)) {
            return false;
        }
        if (!Intrinsics.areEqual(timezoneName, other.timezoneName)) {
            return false;
        }
        if (!Intrinsics.areEqual(latitude, other.latitude)) {
            return false;
        }
        if (!Intrinsics.areEqual(longitude, other.longitude)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // timezoneId and timezoneName are dereferenced, so hashCode needs both to be non-null. A
        // null coordinate adds 0, so two selections without coordinates differ in hash only
        // through id and name.
        int result = (timezoneId.hashCode() * 31 + timezoneName.hashCode()) * 31;
        result = (result + (latitude == null ? 0 : latitude.hashCode())) * 31;
        return result + (longitude != null ? longitude.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SelectedByUser(timezoneId=" + timezoneId + ", timezoneName=" + timezoneName + ", latitude=" + latitude
                + ", longitude=" + longitude + ")";
    }
}
