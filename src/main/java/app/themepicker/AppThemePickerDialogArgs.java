/*
 * Carries the two navigation arguments of the app theme picker dialog, the chosen theme and the
 * dynamic-colours flag, and rebuilds them from a Bundle. fromBundle requires both keys and rejects
 * a null theme. Equality is by value, so two argument sets with the same theme and flag are equal.
 */
package app.themepicker;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import sk.quarofen.worldclock.base.data.EnumAppTheme;
import kotlin.jvm.internal.Intrinsics;

public final class AppThemePickerDialogArgs implements NavArgs {
    public final EnumAppTheme appTheme;
    public final boolean dynamicColors;

    public AppThemePickerDialogArgs(EnumAppTheme enumAppTheme, boolean dynamicColors) {
        this.appTheme = enumAppTheme;
        this.dynamicColors = dynamicColors;
    }

    public static final AppThemePickerDialogArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Set before any read so the stored theme value is resolved with this app's class loader.
        bundle.setClassLoader(AppThemePickerDialogArgs.class.getClassLoader());
        if (!bundle.containsKey("argAppTheme")) {
            throw new IllegalArgumentException("Required argument \"argAppTheme\" is missing and does not have an android:defaultValue");
        }
        // Java enums always implement Serializable, so for EnumAppTheme this guard never throws.
        if (!Parcelable.class.isAssignableFrom(EnumAppTheme.class) && !Serializable.class.isAssignableFrom(EnumAppTheme.class)) {
            throw new UnsupportedOperationException(EnumAppTheme.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        EnumAppTheme enumAppTheme = (EnumAppTheme) bundle.get("argAppTheme");
        if (enumAppTheme == null) {
            throw new IllegalArgumentException("Argument \"argAppTheme\" is marked as non-null but was passed a null value.");
        }
        // The flag key must also be present; a missing key throws instead of defaulting to false.
        if (bundle.containsKey("argDynamicColors")) {
            return new AppThemePickerDialogArgs(enumAppTheme, bundle.getBoolean("argDynamicColors"));
        }
        throw new IllegalArgumentException("Required argument \"argDynamicColors\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppThemePickerDialogArgs)) {
            return false;
        }
        AppThemePickerDialogArgs appThemePickerDialogArgs = (AppThemePickerDialogArgs) obj;
        if (this.appTheme != appThemePickerDialogArgs.appTheme) {
            return false;
        }
        return this.dynamicColors == appThemePickerDialogArgs.dynamicColors;
    }

    @Override
    public final int hashCode() {
        // 31 times the theme hash plus Boolean.hashCode, which is 1231 for true and 1237 for
        // false. Equal arguments share the same enum constant and flag, so they always hash alike.
        return Boolean.hashCode(this.dynamicColors) + (this.appTheme.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "AppThemePickerDialogArgs(argAppTheme=" + this.appTheme + ", argDynamicColors=" + this.dynamicColors + ")";
    }
}
