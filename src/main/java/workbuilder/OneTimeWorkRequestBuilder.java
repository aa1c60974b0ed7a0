/*
 * Wraps OneTimeWorkRequest.Builder for a worker class; callers fill the public workSpec first, and
 * build() copies it into the builder.
 */
package workbuilder;

import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.OutOfQuotaPolicy;

import workspec.WorkSpecification;

/**
 * Adapter: androidx.work.OneTimeWorkRequest.Builder whose WorkSpec fields (workSpec) the app sets
 * directly; build() applies them.
 */
public final class OneTimeWorkRequestBuilder {
    private final OneTimeWorkRequest.Builder builder;
    public final WorkSpecification workSpec = new WorkSpecification();

    public OneTimeWorkRequestBuilder(Class<? extends ListenableWorker> workerClass) {
        this.builder = new OneTimeWorkRequest.Builder(workerClass);
    }

    public OneTimeWorkRequest build() {
        if (workSpec.input != null) {
            builder.setInputData(workSpec.input.data);
        }
        // The out-of-quota policy is applied only when expedited is set, and it is read by
        // ordinal; an ordinal outside OutOfQuotaPolicy throws.
        if (workSpec.expedited) {
            builder.setExpedited(OutOfQuotaPolicy.values()[workSpec.outOfQuotaPolicy]);
        }
        return builder.build();
    }
}
