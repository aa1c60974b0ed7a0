/*
 * Holds six settings as one value: a snapshot list, maps of edited and checked configurations, a
 * theme, a dynamic-colors flag and a preview size. The constructor refuses null for each reference
 * field. Equals, hashCode and toString each cover all six fields, so two instances built from
 * equal parts compare equal and hash alike.
 */
package config;

import kotlin.jvm.internal.Intrinsics;
import android.util.Size;
import hashing.HashCodes;
import java.util.HashMap;
import java.util.List;
import sk.quarofen.worldclock.base.data.EnumAppTheme;

public final class MainConfig {
    public final List activeConfigurationSnapshotsList;
    public final EnumAppTheme appTheme;
    public final HashMap checkedConfigurations;
    public final boolean dynamicColors;
    public final HashMap editedConfigurations;
    public final Size previewSize;

    /**
     * Each checkNotNullParameter throws NullPointerException naming the parameter when it is null.
     * The list and maps are stored as passed, so later changes made through the caller's
     * references show up in equals and hashCode.
     */
    public MainConfig(List activeConfigurationSnapshotsList, HashMap editedConfigurations, HashMap checkedConfigurations, EnumAppTheme appTheme, boolean dynamicColors, Size previewSize) {
        Intrinsics.checkNotNullParameter(activeConfigurationSnapshotsList, "activeConfigurationSnapshotsList");
        Intrinsics.checkNotNullParameter(editedConfigurations, "editedConfigurations");
        Intrinsics.checkNotNullParameter(checkedConfigurations, "checkedConfigurations");
        Intrinsics.checkNotNullParameter(appTheme, "appTheme");
        Intrinsics.checkNotNullParameter(previewSize, "previewSize");
        this.activeConfigurationSnapshotsList = activeConfigurationSnapshotsList;
        this.editedConfigurations = editedConfigurations;
        this.checkedConfigurations = checkedConfigurations;
        this.appTheme = appTheme;
        this.dynamicColors = dynamicColors;
        this.previewSize = previewSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainConfig)) {
            return false;
        }
        MainConfig mainConfig = (MainConfig) obj;
        // areEqual compares the collections and the size by their own equals. appTheme is compared
        // by identity, which matches value equality for enum constants.
        if (!Intrinsics.areEqual(this.activeConfigurationSnapshotsList, mainConfig.activeConfigurationSnapshotsList) || !Intrinsics.areEqual(this.editedConfigurations, mainConfig.editedConfigurations) || !Intrinsics.areEqual(this.checkedConfigurations, mainConfig.checkedConfigurations) || this.appTheme != mainConfig.appTheme || this.dynamicColors != mainConfig.dynamicColors || !Intrinsics.areEqual(this.previewSize, mainConfig.previewSize)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order with factor 31: list times 31 plus edited, times
        // 31 plus checked, times 31 plus theme, then times 31. That number, 31 and dynamicColors
        // go to HashCodes.combine, and the preview size hash is added last.
        return this.previewSize.hashCode() + HashCodes.combine((this.appTheme.hashCode() + ((this.checkedConfigurations.hashCode() + ((this.editedConfigurations.hashCode() + (this.activeConfigurationSnapshotsList.hashCode() * 31)) * 31)) * 31)) * 31, 31, this.dynamicColors);
    }

    @Override
    public final String toString() {
        return "MainConfig(activeConfigurationSnapshotsList=" + this.activeConfigurationSnapshotsList + ", editedConfigurations=" + this.editedConfigurations + ", checkedConfigurations=" + this.checkedConfigurations + ", appTheme=" + this.appTheme + ", dynamicColors=" + this.dynamicColors + ", previewSize=" + this.previewSize + ")";
    }
}
