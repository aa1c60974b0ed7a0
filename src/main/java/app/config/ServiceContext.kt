package app.config

import androidx.lifecycle.lifecycleScope
import app.tutorial.SequenceListener
import app.ui.mainconfig.QuickGuideStageTwo
import kotlinx.coroutines.launch
import sk.quarofen.worldclock.config.ui.features.config.main.system.MainConfigFragment

/**
 * The end of the quick guide's first stage (its code stands as kind 24 of the merged library class
 * app/misc/ServiceContext.kt): the list goes into edit mode and back to its top, and the second
 * stage starts in the view's lifecycle scope.
 */
class ServiceContext(val kind: Int, var value: Any?) : SequenceListener {
    override fun onSequenceFinished() {
        // value must hold the MainConfigFragment, or the cast throws. kind is not read.
        val fragment = value as MainConfigFragment
        fragment.configViewModel.reload()
        fragment.binding5.content.scrollToPosition(0)
        // The view's lifecycle scope cancels the second stage once the fragment's view is
        // destroyed.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            QuickGuideStageTwo(fragment, null).invoke(this)
        }
    }
}
