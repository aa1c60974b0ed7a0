/*
 * Builds a WorkContinuationImpl for one named unique work chain and enqueues it on request.
 */
package workimpl;

import androidx.work.ExistingWorkPolicy;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkManagerImpl;

import java.util.List;

/**
 * Adapter: androidx.work.impl.WorkContinuationImpl for unique work (WorkManager.beginUniqueWork);
 * the policy is the ExistingWorkPolicy ordinal.
 */
public final class UniqueWorkChain {
    private final WorkContinuationImpl continuation;

    public UniqueWorkChain(WorkManagerImpl workManager, String uniqueWorkName, int policy, List<? extends WorkRequest> work, int unused) {
        // The policy int indexes ExistingWorkPolicy.values(), e.g. 0 is REPLACE; an out-of-range
        // value throws before any continuation exists.
        this.continuation = new WorkContinuationImpl(workManager, uniqueWorkName, ExistingWorkPolicy.values()[policy], work);
    }

    public void enqueue() {
        continuation.enqueue();
    }
}
