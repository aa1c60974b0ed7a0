/*
 * Resumption state for a suspended emit call on ConfigSnapshotCollector: it stores the resumed
 * result and re-enters emit with itself.
 */
package app.config;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ConfigCollectorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ConfigSnapshotCollector owner;

    public ConfigCollectorContinuation(ConfigSnapshotCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit marks this label as a resumption before emit runs again.
        label |= 0x80000000;
        return owner.emit(null, this);
    }
}
