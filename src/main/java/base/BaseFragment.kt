package base

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import viewmodel.BaseViewModel

/**
 * Base of the wizard's step fragments (HiltWizardFragment): once the view exists it sets the
 * views up (setupViews / onViewCreated(View)) and then onInitialized starts the state collection.
 */
abstract class BaseFragment(contentLayoutId: Int) : fragments.BaseFragment(contentLayoutId) {
    /** The name the screen goes by (its class name unless a step says otherwise). */
    open val screenTag: String get() = javaClass.simpleName

    /**
     * Defaults to screenTag, so overriding screenTag changes both.
     */
    open val TAG: String get() = screenTag

    /** A Hilt fragment must not be retained. */
    open val shouldRetainState: Boolean get() = false

    open fun setupViews(view: View) {}

    open fun onViewCreated(view: View) {}

    /** Called once the views are set up; the wizard starts its state collection here. */
    open fun onInitialized(savedInstanceState: Bundle?) {}

    /** Called before each state the wizard step shows. */
    open fun prepareWizard() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set on each onCreate. The setter is deprecated, and with the default false nothing is
        // retained.
        @Suppress("DEPRECATION")
        retainInstance = shouldRetainState
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: views are set up first, then onViewCreated(View), then onInitialized, so
        // a step's state collection starts only after its views exist.
        setupViews(view)
        onViewCreated(view)
        onInitialized(savedInstanceState)
    }

    /**
     * Hands each value of [viewModel]'s state to [action] while the view is started; a ConfigState is
     * handed on unwrapped (its value, or null while loading), as the wizard's collector takes it.
     */
    fun collectFlow(viewModel: BaseViewModel, action: Function2<*, *, *>) {
        @Suppress("UNCHECKED_CAST")
        val block = action as suspend (Any?) -> Unit
        // state.value must itself be a Flow; anything else fails here with ClassCastException.
        val state = viewModel.state.value as Flow<Any?>
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view falls below STARTED and starts again from the flow's
            // start when the view is started again. It ends with the view's lifecycle.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                state.collect { block(if (it is app.config.state.ConfigState) app.config.state.ConfigStateHolder.configValueOf(it) else it) }
            }
        }
    }

    /** The view models shared by the steps: those of the host activity. */
    fun componentManager(): HostViewModelOwner = HostViewModelOwner(requireActivity())
}
