/*
 * Navigation directions from the main config screen to the timezone chooser, always carrying
 * isOnboarding=false in the argument bundle. No field other than the fixed action id exists, so
 * every instance equals every other.
 */
package app.ui.mainconfig;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import app.resources3.ViewIds;

public final class ChooseTimezoneAction implements NavDirections {
    public final int actionId;

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isOnboarding", false);
        return bundle;
    }

    public ChooseTimezoneAction() {
        this.actionId = ViewIds.actionFromMainConfigToChooseTimezone;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChooseTimezoneAction)) {
            return false;
        }
        return true;
    }

    /**
     * Matches equals: the only argument is the constant false, so all instances share this hash.
     */
    public final int hashCode() {
        return Boolean.hashCode(false);
    }

    public final String toString() {
        return "ActionFromMainConfigToChooseTimezone(isOnboarding=false)";
    }
}
