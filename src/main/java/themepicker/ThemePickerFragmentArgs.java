/*
 * Carries the navigation argument for the theme picker screen: a time-zone user data object read
 * from a Bundle under the key argTimeZoneUserData. fromBundle rejects a missing key or a null
 * value, and the class gives value-based equals, hashCode and toString.
 */
package themepicker;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import sk.quarofen.worldclock.config.data.TimezoneUserData;

public final class ThemePickerFragmentArgs implements NavArgs {
    public final TimezoneUserData timeZoneUserData;

    /**
     * The constructor does not check for null; fromBundle is the path that guarantees a non-null
     * value.
     */
    public ThemePickerFragmentArgs(TimezoneUserData timezoneUserData) {
        this.timeZoneUserData = timezoneUserData;
    }

    public static final ThemePickerFragmentArgs fromBundle(Bundle bundle) {
        TimezoneUserData timezoneUserData;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader first lets the bundle unmarshal the app's own Parcelable or
        // Serializable classes when the value is read.
        bundle.setClassLoader(ThemePickerFragmentArgs.class.getClassLoader());
        // A key that is present but holds null passes this check and is caught by the null test
        // below instead.
        if (!bundle.containsKey("argTimeZoneUserData")) {
            throw new IllegalArgumentException("Required argument \"argTimeZoneUserData\" is missing and does not have an android:defaultValue");
        }
        // The check is made against the class itself, so it gives the same result on every call.
        // If the type were neither Parcelable nor Serializable, every call would throw the
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(TimezoneUserData.class) || Serializable.class.isAssignableFrom(TimezoneUserData.class)) {
            timezoneUserData = (TimezoneUserData) bundle.get("argTimeZoneUserData");
            if (timezoneUserData == null) {
                throw new IllegalArgumentException("Argument \"argTimeZoneUserData\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new UnsupportedOperationException(TimezoneUserData.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        return new ThemePickerFragmentArgs(timezoneUserData);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThemePickerFragmentArgs)) {
            return false;
        }
        ThemePickerFragmentArgs themePickerFragmentArgs = (ThemePickerFragmentArgs) other;
        if (!Intrinsics.areEqual(this.timeZoneUserData, themePickerFragmentArgs.timeZoneUserData)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.timeZoneUserData.hashCode();
    }

    public final String toString() {
        return "ThemePickerFragmentArgs(argTimeZoneUserData=" + this.timeZoneUserData + ")";
    }
}
