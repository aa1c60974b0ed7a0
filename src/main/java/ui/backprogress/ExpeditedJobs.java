/*
 * Sets the expedited flag on the given JobInfo.Builder in place.
 */
package ui.backprogress;

import android.app.job.JobInfo;

public abstract class ExpeditedJobs {

    public static void applyExpedited(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }
}
