package app.tutorial;

import androidx.fragment.app.FragmentActivity;

/**
 * The quick guide's sequence under the name MainConfigMenu uses: the app's TapTargetSequence,
 * with `started` and show() (= showNext, which shows the first target).
 */
public final class GuideSequence extends TapTargetSequence {
    public boolean started;

    public GuideSequence(FragmentActivity activity) {
        super(activity);
    }

    /**
     * Marks the sequence active, then shows the next target; started is left unchanged.
     */
    public void show() {
        active = true;
        showNext();
    }
}
