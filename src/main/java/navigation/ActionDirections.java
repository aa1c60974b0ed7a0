package navigation;

/** Adapter: androidx.navigation.ActionOnlyNavDirections (= navigation.NavAction). */
public final class ActionDirections extends androidx.navigation.ActionOnlyNavDirections {
    public ActionDirections(int actionId) {
        super(actionId);
    }
}
