package jobs;

import kotlinx.coroutines.Job;

/** Adapter: kotlinx.coroutines.Job's companion; Key is Job.Key. */
public final class JobCompanion {
    /**
     * The same object as Job.Key, so looking it up in a coroutine context finds the job.
     */
    public static final Job.Key Key = Job.Key;

    private JobCompanion() {
    }
}
