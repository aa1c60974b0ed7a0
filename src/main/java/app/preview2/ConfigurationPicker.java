/*
 * Value holder that pairs a list of configuration snapshots with the size used for their previews,
 * with equality, hashing and text built from both.
 */
package app.preview2;

import kotlin.jvm.internal.Intrinsics;

import android.util.Size;

import java.util.List;

/**
 * @brief Configuration snapshots together with a preview size.
 *
 * @param configurationsSnapshotsList
 * List of configuration snapshots.
 *
 * @param previewSize
 * Size of the previews.
 */
public final class ConfigurationPicker {

    public final List snapshots;
    public final Size previewSize;

    /**
     * Both arguments must be non-null; the list is stored as given, so later changes to it show
     * through this object.
     */
    public ConfigurationPicker(List snapshots, Size previewSize) {
        super();

        Intrinsics.checkNotNullParameter(snapshots, "configurationsSnapshotsList");
        Intrinsics.checkNotNullParameter(previewSize, "previewSize");

        this.snapshots = snapshots;
        this.previewSize = previewSize;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ConfigurationPicker)) {
            return false;
        }
        final ConfigurationPicker telsaTro = (ConfigurationPicker) object;
        // Equal when the lists are equal by List.equals and the sizes are equal.
        return Intrinsics.areEqual(this.snapshots, telsaTro.snapshots) && Intrinsics.areEqual(this.previewSize, telsaTro.previewSize);
    }

    @Override
    public final int hashCode() {
        // Combines the snapshots hash times 31 plus the size hash; hashes of 2 and 5 give 67.
        return this.previewSize.hashCode() + this.snapshots.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "ConfigurationPicker(configurationsSnapshotsList=" + this.snapshots + ", previewSize=" + this.previewSize + ")";
    }
}
