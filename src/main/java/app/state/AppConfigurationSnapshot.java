/*
 * Holds one immutable set of app settings: whether first-run setup finished, the theme, dynamic
 * colours and 24-hour time. It is compared, hashed and printed by value.
 */
package app.state;

import kotlin.jvm.internal.Intrinsics;

import sk.quarofen.worldclock.base.data.EnumAppTheme;

public final class AppConfigurationSnapshot {
    public final boolean appInitDone;
    public final EnumAppTheme appTheme;
    public final boolean dynamicColors;
    public final boolean isHour24;

    public AppConfigurationSnapshot(boolean appInitDone, EnumAppTheme appTheme, boolean dynamicColors, boolean isHour24) {
        // The theme must be non-null and a null theme fails here, which is why hashCode can call
        // appTheme.hashCode() without a check.
        Intrinsics.checkNotNullParameter(appTheme, "appTheme");
        this.appInitDone = appInitDone;
        this.appTheme = appTheme;
        this.dynamicColors = dynamicColors;
        this.isHour24 = isHour24;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AppConfigurationSnapshot)) {
            return false;
        }
        AppConfigurationSnapshot other = (AppConfigurationSnapshot) o;
        if (appInitDone != other.appInitDone) {
            return false;
        }
        // Themes are compared by reference, so they match only when both fields hold the same
        // instance.
        if (appTheme != other.appTheme) {
            return false;
        }
        if (dynamicColors != other.dynamicColors) {
            return false;
        }
        return isHour24 == other.isHour24;
    }

    @Override
    public final int hashCode() {
        // The fields are folded in declaration order with factor 31. Boolean.hashCode gives 1231
        // for true and 1237 for false, so appInitDone=true starts result at 1231*31 = 38161.
        int result = Boolean.hashCode(appInitDone) * 31;
        result = (appTheme.hashCode() + result) * 31;
        result = (Boolean.hashCode(dynamicColors) + result) * 31;
        return Boolean.hashCode(isHour24) + result;
    }

    @Override
    public final String toString() {
        return "AppConfigurationSnapshot(appInitDone=" + appInitDone + ", appTheme=" + appTheme + ", dynamicColors="
                + dynamicColors + ", isHour24=" + isHour24 + ")";
    }
}
