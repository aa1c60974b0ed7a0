/*
 * NavDirections made of an action id alone: the arguments are always a fresh empty Bundle, and
 * equality and hashing use only the id.
 */
package navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/** Adapter: androidx.navigation.ActionOnlyNavDirections (a final class): an action id with no arguments. */
public class NavAction implements NavDirections {
    private final int actionId;

    public NavAction(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        return new Bundle();
    }

    @Override
    public boolean equals(Object other) {
        // Any NavAction subclass, such as ActionDirections, counts as equal when its id matches.
        return other instanceof NavAction && ((NavAction) other).actionId == actionId;
    }

    @Override
    public int hashCode() {
        // The id itself is the hash, which stays consistent with equals.
        return actionId;
    }
}
