/*
 * Immutable request to show the app theme picker, carrying the theme and whether dynamic colors
 * are on. appTheme must be non-null. equals compares the theme by reference and the flag by value,
 * and hashCode combines the two.
 */
package app.mainconfig;

import kotlin.jvm.internal.Intrinsics;

import sk.quarofen.worldclock.base.data.EnumAppTheme;

public final class OnAppThemePickerDialogRequested {
    public final EnumAppTheme appTheme;
    public final boolean dynamicColors;

    public OnAppThemePickerDialogRequested(EnumAppTheme appTheme, boolean dynamicColors) {
        super();
        Intrinsics.checkNotNullParameter(appTheme, "appTheme");
        this.appTheme = appTheme;
        this.dynamicColors = dynamicColors;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OnAppThemePickerDialogRequested)) {
            return false;
        } else {
            OnAppThemePickerDialogRequested request = (OnAppThemePickerDialogRequested) other;
            if (this.appTheme != request.appTheme) {
                return false;
            } else {
                return this.dynamicColors == request.dynamicColors;
            }
        }
    }

    @Override
    public int hashCode() {
        // Enum hashCode is identity based, so this value is stable only within one process;
        // Boolean.hashCode adds 1231 for true or 1237 for false.
        return this.appTheme.hashCode() * 31 + Boolean.hashCode(this.dynamicColors);
    }

    @Override
    public String toString() {
        return "OnAppThemePickerDialogRequested(appTheme=" + this.appTheme + ", " +
                "dynamicColors=" + this.dynamicColors + ")";
    }
}
