package room;

import kotlin.coroutines.Continuation;
import lambdas.StatementBlock;

/**
 * Adapter: the database side of Room's suspending statement helper (run a statement block on a
 * connection). Only the first commit's copy of that helper (EntityInsertionAdapter.executeStatement,
 * which nothing calls) names it.
 */
public interface DatabaseExecutor {
    /**
     * Returns Object because a suspending call may return the coroutine suspension marker instead
     * of a result.
     */
    Object execute(String sql, StatementBlock block, Continuation<?> continuation);
}
