/*
 * Five shared StateToken constants, created once when the class loads, each with its own name and
 * the same second argument 2.
 */
package app.coroutine.state;

import app.billing.StateToken;

public abstract class CoroutineStates {
    public static final StateToken REGISTERED_STATE = new StateToken("STATE_REG", 2);
    public static final StateToken COMPLETED_STATE = new StateToken("STATE_COMPLETED", 2);
    public static final StateToken CANCELLED_STATE = new StateToken("STATE_CANCELLED", 2);
    public static final StateToken NO_RESULT = new StateToken("NO_RESULT", 2);
    public static final StateToken PARAM_CLAUSE_STATE = new StateToken("PARAM_CLAUSE_0", 2);
}
