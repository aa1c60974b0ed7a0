/*
 * Holds the eight arguments of a font picker navigation destination as an immutable value object.
 * fromBundle builds it from an Android Bundle. It checks the four required keys in a fixed order
 * and throws on the first one that is missing or null. Each of the four optional strings is left
 * null when its key is absent. equals, hashCode and toString all cover every field, and equals and
 * hashCode agree with each other.
 */
package app.fontpicker;

import util.HashHelper;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import sk.quarofen.worldclock.base.data.EPredefinedFonts;
import kotlin.jvm.internal.Intrinsics;

public final class FontPickerDialogArgs implements NavArgs {

    /**
     * Read with Bundle.getInt under argTitle. As a primitive it cannot be null; the key can only
     * be absent.
     */
    public final int title;
    /**
     * Required and non-null when built by fromBundle, as are lastValue and timeZoneId.
     */
    public final String resultKey;
    public final EPredefinedFonts lastValue;

    public final String timeZoneId;

    /**
     * This field and the three below are optional. fromBundle leaves each one null when its key is
     * absent, and equals, hashCode and toString all accept null here.
     */
    public final String timeMask12;

    public final String timeMask24;

    public final String dateMask;

    public final String timeZone;

    /**
     * Stores the values as given without null checks, so only fromBundle enforces which fields are
     * required.
     */
    public FontPickerDialogArgs(int title, String resultKey, EPredefinedFonts lastValue, String timeZoneId, String timeMask12, String timeMask24, String dateMask, String timeZone) {
        this.title = title;
        this.resultKey = resultKey;
        this.lastValue = lastValue;
        this.timeZoneId = timeZoneId;
        this.timeMask12 = timeMask12;
        this.timeMask24 = timeMask24;
        this.dateMask = dateMask;
        this.timeZone = timeZone;
    }

    /**
     * Validation runs in order: argTitle, argResultKey, argLastValue, argTimeZoneId. For example,
     * a bundle holding only argTitle fails with the missing argResultKey message, even though
     * argLastValue is absent too. Each throw near the bottom belongs to the if that it closes.
     */
    public static final FontPickerDialogArgs fromBundle(Bundle bundle) {
        String timeMask12;
        String timeMask24;
        String dateMask;
        String timeZone;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader before any read lets the bundle unmarshal the lastValue object
        // using this class's loader.
        bundle.setClassLoader(FontPickerDialogArgs.class.getClassLoader());
        if (bundle.containsKey("argTitle")) {
            int title = bundle.getInt("argTitle");
            if (bundle.containsKey("argResultKey")) {
                String resultKey = bundle.getString("argResultKey");
                // A key that is present but mapped to null is rejected separately from a missing
                // key, with its own message.
                if (resultKey != null) {
                    if (bundle.containsKey("argLastValue")) {
                        // Checks the declared type, not the stored value. Java enums implement
                        // Serializable, so an enum type passes; any other type that is neither
                        // Parcelable nor Serializable gets UnsupportedOperationException.
                        if (Parcelable.class.isAssignableFrom(EPredefinedFonts.class) || Serializable.class.isAssignableFrom(EPredefinedFonts.class)) {
                            // The untyped get is cast, so a value of another type stored under
                            // this key raises ClassCastException here.
                            EPredefinedFonts lastValue = (EPredefinedFonts) bundle.get("argLastValue");
                            if (lastValue != null) {
                                if (bundle.containsKey("argTimeZoneId")) {
                                    String timeZoneId = bundle.getString("argTimeZoneId");
                                    if (timeZoneId == null) {
                                        throw new IllegalArgumentException("Argument \"argTimeZoneId\" is marked as non-null but was passed a null value.");
                                    } else if (bundle.containsKey("argTimeMask12")) {
                                        timeMask12 = bundle.getString("argTimeMask12");
                                    } else {
                                        timeMask12 = null;
                                    }
                                    if (bundle.containsKey("argTimeMask24")) {
                                        timeMask24 = bundle.getString("argTimeMask24");
                                    } else {
                                        timeMask24 = null;
                                    }
                                    if (bundle.containsKey("argDateMask")) {
                                        dateMask = bundle.getString("argDateMask");
                                    } else {
                                        dateMask = null;
                                    }
                                    if (bundle.containsKey("argTimeZone")) {
                                        timeZone = bundle.getString("argTimeZone");
                                    } else {
                                        timeZone = null;
                                    }
                                    return new FontPickerDialogArgs(title, resultKey, lastValue, timeZoneId, timeMask12, timeMask24, dateMask, timeZone);
                                }
                                throw new IllegalArgumentException("Required argument \"argTimeZoneId\" is missing and does not have an android:defaultValue");
                            }
                            throw new IllegalArgumentException("Argument \"argLastValue\" is marked as non-null but was passed a null value.");
                        }
                        throw new UnsupportedOperationException(EPredefinedFonts.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                    }
                    throw new IllegalArgumentException("Required argument \"argLastValue\" is missing and does not have an android:defaultValue");
                }
                throw new IllegalArgumentException("Argument \"argResultKey\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Required argument \"argResultKey\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"argTitle\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontPickerDialogArgs)) {
            return false;
        }
        FontPickerDialogArgs other = (FontPickerDialogArgs) obj;
        if (this.title != other.title) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
        if (!Intrinsics.areEqual(this.resultKey, other.resultKey)) {
            return false;
        }
        // lastValue is compared by reference rather than with equals. For enum constants the two
        // give the same result.
        if (!(this.lastValue == other.lastValue) || !Intrinsics.areEqual(this.timeZoneId, other.timeZoneId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeMask12, other.timeMask12)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeMask24, other.timeMask24)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateMask, other.dateMask)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeZone, other.timeZone)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int timeMask12Hash;
        int timeMask24Hash;
        int dateMaskHash;
        // Folds title, resultKey, lastValue and timeZoneId together using the multiplier 31.
        // lastValue.hashCode() is called directly, so lastValue must be non-null, which fromBundle
        // guarantees.
        int baseHash = HashHelper.addToHash((this.lastValue.hashCode() + HashHelper.addToHash(Integer.hashCode(this.title) * 31, 31, this.resultKey)) * 31, 31, this.timeZoneId);
        String timeMask12 = this.timeMask12;
        // Stays 0 when timeZone is null, the same default the other optional fields get.
        int timeZoneHash = 0;
        if (timeMask12 == null) {
            timeMask12Hash = 0;
        } else {
            timeMask12Hash = timeMask12.hashCode();
        }
        // Each optional field adds its hash, or 0 for null, and the sum is then multiplied by 31.
        // With all four null the result is baseHash * 31 * 31 * 31 = baseHash * 29791, wrapping on
        // int overflow.
        int result = (baseHash + timeMask12Hash) * 31;
        String timeMask24 = this.timeMask24;
        if (timeMask24 == null) {
            timeMask24Hash = 0;
        } else {
            timeMask24Hash = timeMask24.hashCode();
        }
        result = (result + timeMask24Hash) * 31;
        String dateMask = this.dateMask;
        if (dateMask == null) {
            dateMaskHash = 0;
        } else {
            dateMaskHash = dateMask.hashCode();
        }
        result = (result + dateMaskHash) * 31;
        String timeZone = this.timeZone;
        if (timeZone != null) {
            timeZoneHash = timeZone.hashCode();
        }
        // The last field is added without a further multiply by 31.
        return result + timeZoneHash;
    }

    @Override
    public final String toString() {
        // Labels use the bundle key names rather than the field names. Null optional fields print
        // as the text null.
        StringBuilder sb = new StringBuilder("FontPickerDialogArgs(argTitle=");
        sb.append(this.title);
        sb.append(", argResultKey=");
        sb.append(this.resultKey);
        sb.append(", argLastValue=");
        sb.append(this.lastValue);
        sb.append(", argTimeZoneId=");
        sb.append(this.timeZoneId);
        sb.append(", argTimeMask12=");
        sb.append(this.timeMask12);
        sb.append(", argTimeMask24=");
        sb.append(this.timeMask24);
        sb.append(", argDateMask=");
        sb.append(this.dateMask);
        sb.append(", argTimeZone=");
        return sb.append(this.timeZone).append(")").toString();
    }
}
