/*
 * Navigation arguments for the DorteRen fragment, holding two required non-null values read from a
 * Bundle by fromBundle. fromBundle checks the themed styles fully before looking at the time zone
 * data. equals, hashCode and toString cover both fields.
 */
package dorteren;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import sk.quarofen.worldclock.config.data.ThemedStyles;
import sk.quarofen.worldclock.config.data.TimezoneUserData;

public final class DorteRenFragmentArgs implements NavArgs {

    public final ThemedStyles argThemedStyles;

    public final TimezoneUserData argTimeZoneUserData;

    public DorteRenFragmentArgs(ThemedStyles themedStyles, TimezoneUserData timezoneUserData) {
        this.argThemedStyles = themedStyles;
        this.argTimeZoneUserData = timezoneUserData;
    }

    public static final DorteRenFragmentArgs fromBundle(Bundle bundle) {
        ThemedStyles themedStyles;
        TimezoneUserData timezoneUserData;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Set before any get so the Bundle can create the app's Parcelable or Serializable
        // classes.
        bundle.setClassLoader(DorteRenFragmentArgs.class.getClassLoader());
        // For each key the checks run in this order. A missing key throws
        // IllegalArgumentException. A type that is neither Parcelable nor Serializable throws
        // UnsupportedOperationException. A key present but null throws IllegalArgumentException.
        if (!bundle.containsKey("argThemedStyles")) {
            throw new IllegalArgumentException("Required argument \"argThemedStyles\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(ThemedStyles.class)) {
            themedStyles = (ThemedStyles) bundle.get("argThemedStyles");
        } else if (Serializable.class.isAssignableFrom(ThemedStyles.class)) {
            themedStyles = (ThemedStyles) bundle.get("argThemedStyles");
        } else {
            throw new UnsupportedOperationException(ThemedStyles.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // The second argument is checked only after the first is found non-null.
        if (themedStyles != null) {
            if (!bundle.containsKey("argTimeZoneUserData")) {
                throw new IllegalArgumentException("Required argument \"argTimeZoneUserData\" is missing and does not have an android:defaultValue");
            } else if (Parcelable.class.isAssignableFrom(TimezoneUserData.class)) {
                timezoneUserData = (TimezoneUserData) bundle.get("argTimeZoneUserData");
            } else if (Serializable.class.isAssignableFrom(TimezoneUserData.class)) {
                timezoneUserData = (TimezoneUserData) bundle.get("argTimeZoneUserData");
            } else {
                throw new UnsupportedOperationException(TimezoneUserData.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            if (timezoneUserData != null) {
                return new DorteRenFragmentArgs(themedStyles, timezoneUserData);
            }
            throw new IllegalArgumentException("Argument \"argTimeZoneUserData\" is marked as non-null but was passed a null value.");
        }
        // Reached when argThemedStyles is present but mapped to null.
        throw new IllegalArgumentException("Argument \"argThemedStyles\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DorteRenFragmentArgs)) {
            return false;
        }
        DorteRenFragmentArgs dorteRenFragmentArgs = (DorteRenFragmentArgs) obj;
        // areEqual also treats two nulls as equal.
        if (!Intrinsics.areEqual(this.argThemedStyles, dorteRenFragmentArgs.argThemedStyles)) {
            return false;
        }
        return Intrinsics.areEqual(this.argTimeZoneUserData, dorteRenFragmentArgs.argTimeZoneUserData);
    }

    @Override
    public final int hashCode() {
        // Styles hash 2 and user data hash 5 give 2*31+5 = 67.
        return this.argTimeZoneUserData.hashCode() + (this.argThemedStyles.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Produces "DorteRenFragmentArgs(argThemedStyles=..., argTimeZoneUserData=...)".
        StringBuilder sb = new StringBuilder("DorteRenFragmentArgs(argThemedStyles=");
        sb.append(this.argThemedStyles);
        sb.append(", argTimeZoneUserData=");
        sb.append(this.argTimeZoneUserData);
        sb.append(')');
        return sb.toString();
    }
}
