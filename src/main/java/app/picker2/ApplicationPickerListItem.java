/*
 * Holds one installed application as an entry in a picker list. Its icon and its trimmed label are
 * loaded from the PackageManager once, when the object is built. equals, hashCode and toString use
 * only context, applicationInfo and isPrevSelected, so two items that differ only in label or icon
 * count as equal.
 */
package app.picker2;

import kotlin.jvm.internal.Intrinsics;

import textutils.Strings;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;

public final class ApplicationPickerListItem {
    public final Context context;
    public final ApplicationInfo applicationInfo;
    public final boolean isPrevSelected;

    public final String label;

    public final Drawable icon;

    public ApplicationPickerListItem(Context context, ApplicationInfo applicationInfo, boolean isPrevSelected) {
        this.context = context;
        this.applicationInfo = applicationInfo;
        this.isPrevSelected = isPrevSelected;

        // Icon and label are loaded on the constructing thread, so building many items does all
        // the PackageManager work up front.
        Drawable icon = applicationInfo.loadIcon(context.getPackageManager());
        this.icon = icon;

        CharSequence text = applicationInfo.loadLabel(context.getPackageManager()).toString();
        // Surrounding whitespace is removed, so a label of "  Clock " is stored as "Clock".
        this.label = Strings.trim(text.toString()).toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ApplicationPickerListItem)) {
            return false;
        } else {
            ApplicationPickerListItem that = (ApplicationPickerListItem) other;
            if (!Intrinsics.areEqual(this.context, that.context)) {
                return false;
            } else if (!Intrinsics.areEqual(this.applicationInfo, that.applicationInfo)) {
                return false;
            } else {
                // The label and icon are not compared, because they follow from applicationInfo.
                return this.isPrevSelected == that.isPrevSelected;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = this.context.hashCode();
        // The hash is ((context * 31) + applicationInfo) * 31 + isPrevSelected, the same three
        // fields that equals compares.
        result = ((result * 31) + this.applicationInfo.hashCode()) * 31;
        return result + Boolean.hashCode(this.isPrevSelected);
    }

    @Override
    public String toString() {
        return "ApplicationPickerListItem(context=" + this.context + ", applicationInfo=" + this.applicationInfo + ", isPrevSelected=" + this.isPrevSelected + ")";
    }

}
