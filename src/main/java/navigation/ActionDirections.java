/*
 * A NavAction for the given action id, carrying an empty argument bundle.
 */
package navigation;

/** Adapter: androidx.navigation.ActionOnlyNavDirections (= navigation.NavAction). */
public final class ActionDirections extends NavAction {
    public ActionDirections(int actionId) {
        super(actionId);
    }
}
