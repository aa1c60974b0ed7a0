package callbacks

import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetSequence
import sk.quarofen.worldclock.config.ui.features.config.main.system.MainConfigFragment
import tracking.SettingsStore

/**
 * The end of the quick guide's second stage (kind 20; the same as app/webview/compat/TaggedHolder's
 * onSequenceFinished): edit mode is left and "tutorial_complete" is logged. A cancelled guide
 * leaves edit mode too.
 */
class QuickGuideSequenceListener(val kind: Int, val fragment: MainConfigFragment) : TapTargetSequence.Listener {
    override fun onSequenceFinish() {
        fragment.configViewModel.completeTutorial()
        SettingsStore.setFlag(fragment.P0(), "tutorial_complete")
    }

    /**
     * Single steps need no action; only the end and a cancel do.
     */
    override fun onSequenceStep(lastTarget: TapTarget, targetClicked: Boolean) = Unit

    /**
     * A cancel leaves edit mode but does not store "tutorial_complete".
     */
    override fun onSequenceCanceled(lastTarget: TapTarget) {
        fragment.configViewModel.completeTutorial()
    }
}
