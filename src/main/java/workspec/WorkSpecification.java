package workspec;

import work.WorkData;

/**
 * Adapter: the parts of a work request's WorkSpec the app sets before build(): its input, whether
 * it is expedited, and the OutOfQuotaPolicy (by ordinal) for expedited work.
 */
public final class WorkSpecification {
    public WorkData input;
    public boolean expedited;
    /**
     * Read only when expedited is true; an OutOfQuotaPolicy ordinal.
     */
    public int outOfQuotaPolicy;
}
