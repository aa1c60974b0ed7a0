/*
 * Navigation directions from the main config screen to the IxvaNix destination, carrying one
 * ConfigId. getArguments stores that id under the key argIxvaNixConfigId, choosing Parcelable or
 * Serializable storage by inspecting the ConfigId class at runtime, and equality and hashing
 * depend only on the id.
 */
package app.ui.mainconfig;

import androidx.navigation.NavDirections;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import app.resources3.ViewIds;

import sk.quarofen.worldclock.base.data.ConfigId;

/**
 * Navigation to the timezone picker for one config id, passed under "argIxvaNixConfigId".
 */
public final class IxvaNixAction implements NavDirections {
    public final ConfigId argIxvaNixConfigId;
    public final int actionId;

    public IxvaNixAction(ConfigId configId) {
        this.argIxvaNixConfigId = configId;
        this.actionId = ViewIds.actionFromMainConfigToIxvaNix;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The check is on the class, not on the value, so a null id takes the same branch as a
        // non-null one and null is stored under the key.
        if (Parcelable.class.isAssignableFrom(ConfigId.class)) {
            bundle.putParcelable("argIxvaNixConfigId", this.argIxvaNixConfigId);
        } else {
            if (!Serializable.class.isAssignableFrom(ConfigId.class)) {
                throw new UnsupportedOperationException(ConfigId.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // The cast through Object lets the Serializable put compile; the class check just
            // above keeps it from failing at runtime.
            bundle.putSerializable("argIxvaNixConfigId", (Serializable) (Object) this.argIxvaNixConfigId);
        }
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return this.actionId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IxvaNixAction)) {
            return false;
        }
        IxvaNixAction ixvaNixAction = (IxvaNixAction) obj;
        // Intrinsics.areEqual counts two null ids as equal and otherwise calls equals.
        return Intrinsics.areEqual(this.argIxvaNixConfigId, ixvaNixAction.argIxvaNixConfigId);
    }

    public final int hashCode() {
        ConfigId configId = this.argIxvaNixConfigId;
        if (configId == null) {
            return 0;
        }
        // A null id hashes to 0; otherwise the hash is computed by ConfigId.hashCode_impl on the
        // unboxed value.
        return ConfigId.hashCode_impl(configId.unbox_impl());
    }

    public final String toString() {
        return "ActionFromMainConfigToIxvaNix(argIxvaNixConfigId=" + this.argIxvaNixConfigId + ")";
    }
}
