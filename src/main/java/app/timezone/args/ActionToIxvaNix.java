/*
 * Navigation directions from the timezone screen to the IxvaNix destination, with no state of its
 * own. toBundle stores a null config id under argIxvaNixConfigId, using putParcelable or
 * putSerializable depending on what ConfigId implements. It throws UnsupportedOperationException
 * if ConfigId implements neither.
 */
package app.timezone.args;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import app.resources3.ViewIds;

import navigation.NavDirections;

import sk.quarofen.worldclock.base.data.ConfigId;

public final class ActionToIxvaNix
implements NavDirections {
    /**
     * Fixed destination action id, the same for every instance.
     */
    public final int actionId = ViewIds.actionFromChooseTimezoneToIxvaNix;

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // No config id is passed from this screen
        if (Parcelable.class.isAssignableFrom(ConfigId.class)) {
            bundle.putParcelable("argIxvaNixConfigId", null);
        } else if (Serializable.class.isAssignableFrom(ConfigId.class)) {
            bundle.putSerializable("argIxvaNixConfigId", null);
        } else {
            throw new UnsupportedOperationException(ConfigId.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    /**
     * With no fields, every instance equals every other, which is why hashCode can return the
     * constant 0.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ActionToIxvaNix)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "ActionFromChooseTimezoneToIxvaNix(argIxvaNixConfigId=null)";
    }
}
