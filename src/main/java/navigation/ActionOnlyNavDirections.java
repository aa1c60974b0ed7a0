/*
 * Gives NavDirections with an action id and no arguments by wrapping the library's
 * ActionOnlyNavDirections and passing both getters through to it.
 */
package navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/** Adapter: androidx.navigation.ActionOnlyNavDirections (a final class): an action id with no arguments. */
public final class ActionOnlyNavDirections implements NavDirections {
    private final androidx.navigation.ActionOnlyNavDirections directions;

    public ActionOnlyNavDirections(int actionId) {
        this.directions = new androidx.navigation.ActionOnlyNavDirections(actionId);
    }

    @Override
    public int getActionId() {
        return directions.getActionId();
    }

    @Override
    public Bundle getArguments() {
        // Whatever bundle the wrapped directions build is returned as is.
        return directions.getArguments();
    }
}
