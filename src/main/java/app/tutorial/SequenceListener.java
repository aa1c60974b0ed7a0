/*
 * Callback that TapTargetSequence invokes when showNext finds its target queue empty.
 */
package app.tutorial;

public interface SequenceListener {
    void onSequenceFinished();
}
