/*
 * Shows queued tap targets one at a time over an activity. Each target is shown with the same
 * kind-0 callback, whose u handler calls showNext again, so targets appear in queue order as each
 * one is completed.
 */
package app.tutorial;

import androidx.fragment.app.FragmentActivity;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;

import java.util.LinkedList;
import java.util.NoSuchElementException;

public class TapTargetSequence {
    public final FragmentActivity activity;
    public boolean active;
    public final TapTargetCallback callback = new TapTargetCallback(0, this);
    public SequenceListener listener;
    public final LinkedList targets;

    public TapTargetSequence(FragmentActivity activity) {
        this.activity = activity;
        this.targets = new LinkedList<>();
    }

    public final void showNext() {
        TapTargetCallback tapTargetCallback = this.callback;
        try {
            TapTarget tapTargetBase = (TapTarget) this.targets.remove();
            TapTargetView.showFor(this.activity, tapTargetBase, tapTargetCallback);
        } catch (NoSuchElementException unused) {
            SequenceListener sequenceListener = this.listener;
            if (sequenceListener != null) {
                sequenceListener.onSequenceFinished();
            }
        }
    }
}
