/*
 * Runs a block in a transaction as a suspend call, and can be closed.
 */
package connection;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public interface TransactionExecutor extends AutoCloseable {
    Object runInTransaction(boolean readOnly, Function2 block, ContinuationImpl continuation);
}
