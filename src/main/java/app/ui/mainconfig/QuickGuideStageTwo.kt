/*
 * Runs the second step of the quick guide on the main config screen. After a short wait, it
 * highlights the first configuration's edit, pin and more buttons, then the toolbar overflow and
 * the premium menu item, in that order. QuickGuideStageTwo wraps this as a suspend block taking a
 * CoroutineScope. The r and p extensions set each target's cancelable and tint flags. Any failure
 * while building or starting the sequence is logged, not thrown.
 */
package app.ui.mainconfig

import android.graphics.Rect
import android.view.View
import app.common.R
import app.resources3.ViewIds
import callbacks.QuickGuideSequenceListener
import com.getkeepsafe.taptargetview.TapTarget
import com.getkeepsafe.taptargetview.TapTargetSequence
import kotlinx.coroutines.delay
import sk.quarofen.worldclock.config.adapter.ConfigurationsPreviewAdapter
import app.configuration.preview.ConfigurationViewHolder
import sk.quarofen.worldclock.config.ui.features.config.main.system.MainConfigFragment
import timber.log.Timber

private suspend fun MainConfigFragment.quickGuideStageTwo() {
    // Delay 'run' for just a little bit
    delay(300)

    // Nothing from here to start() suspends, so cancellation during the delay stays outside this
    // catch; inside it, a missing first row or a failed cast ends the guide with a log entry.
    try {
        TapTargetSequence(requireActivity())
            .apply {
                // Needs the list to have laid out a view holder at adapter position 0, and that
                // holder must be a ConfigurationViewHolder; otherwise the throw or the cast jumps
                // to the catch.
                val itemBinding =
                    (
                        binding.recyclerView
                            .findViewHolderForAdapterPosition(0)
                            ?: throw IllegalArgumentException("Required value was null.")
                    ).let { it as ConfigurationViewHolder }
                        .binding

                // Create tap targets
                targets(
                    TapTarget.forBounds(
                        itemBinding.buttonEdit.rectInWindow(),
                        getString(R.string.quick_guide_start_editor_title),
                        getString(R.string.quick_guide_start_editor_desc),
                    ).apply {
                        // All five targets get the same cancelable and tint settings through the r
                        // and p setters.
                        r = true
                        p = true
                    },
                    TapTarget.forBounds(
                        itemBinding.buttonPin.rectInWindow(),
                        getString(R.string.quick_guide_pin_widget_title),
                        getString(R.string.quick_guide_pin_widget_desc),
                    ).apply {
                        r = true
                        p = true
                    },
                    TapTarget.forBounds(
                        itemBinding.buttonMore.rectInWindow(),
                        getString(R.string.quick_guide_more_title),
                        getString(R.string.quick_guide_more_desc),
                    ).apply {
                        r = true
                        p = true
                    },
                    TapTarget.forToolbarOverflow(
                        binding.appToolbar,
                        getString(R.string.quick_guide_app_more_title),
                        getString(R.string.quick_guide_app_more_desc),
                    ).apply {
                        r = true
                        p = true
                    },
                    binding.appToolbar
                        .findViewById<View>(ViewIds.menu_item_app_premium)
                        .let {
                            TapTarget.forView(
                                it,
                                getString(R.string.quick_guide_premium_title),
                                getString(R.string.quick_guide_premium_desc),
                            ).apply {
                                r = true
                                p = true
                            }
                        },
                )

                // Registers the listener for the sequence's events, passing it the value 20 and
                // this fragment.
                listener(QuickGuideSequenceListener(20, this@quickGuideStageTwo))
            }
            // Shows the targets only when there are some and the sequence is not already running
            .start()
    } catch (e: Throwable) {
        // As in the state collector, the tag is set just before the single log call it applies to.
        Timber.tag("MainConfigFragment:")
        Timber.e(e, "Preparation of quick guide stage 2 encountered a problem!")
    }
}

// Bounds of the view in window coordinates
private fun View.rectInWindow(): Rect {
    // getLocationInWindow fills index 0 with x and index 1 with y; a 48 by 48 view at (40, 100)
    // gives Rect(40, 100, 88, 148). The bounds are a snapshot taken when the target is built, so a
    // later scroll leaves the highlight at the old place.
    val location = IntArray(2)
    getLocationInWindow(location)
    return Rect(location[0], location[1], location[0] + width, location[1] + height)
}

/** The quick guide's second stage as the coroutine block ServiceContext launches. */
class QuickGuideStageTwo(
    private val fragment: MainConfigFragment,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Ignores the given scope and the constructor's completion argument and simply suspends in the
     * fragment's quick guide step.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = fragment.quickGuideStageTwo()
}

// TapTarget's flags under their R8 names: r = cancelable, p = tintTarget.
private var TapTarget.r: Boolean
    get() = false
    set(value) {
        // The getter returns false regardless, so r works only as a way to call cancelable from an
        // apply block.
        cancelable(value)
    }

/**
 * Like r, reading p always gives false; only the value handed to tintTarget has an effect.
 */
private var TapTarget.p: Boolean
    get() = false
    set(value) {
        tintTarget(value)
    }

