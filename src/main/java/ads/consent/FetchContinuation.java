/*
 * Continuation for AppReviewViewModel.fetchReviewInfo: it keeps the resumed value and a flags
 * word, and on resume re-enters fetchReviewInfo with itself.
 */
package ads.consent;

import app.suspend.BaseContinuation;

public final class FetchContinuation extends BaseContinuation {
    public String label;
    public Object result;
    public int flags;
    public final AppReviewViewModel owner;

    public FetchContinuation(AppReviewViewModel appReviewViewModel, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = appReviewViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set in flags before re-entry, and null is passed for the second
        // argument.
        this.flags |= Integer.MIN_VALUE;
        return AppReviewViewModel.fetchReviewInfo(this.owner, null, this);
    }
}
