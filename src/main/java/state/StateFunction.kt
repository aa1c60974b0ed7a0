package state

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import viewmodel.BaseViewModel

/**
 * The initializer of BaseViewModel.state: the view model's input flow (getState()) shared as a
 * StateFlow in its viewModelScope, starting from the default state; the upstream starts as soon as the
 * state is first read (BaseActivity.collectStateFlow in onCreate), so what it loads is there for the
 * views created before the collection starts.
 */
class StateFunction(
    @JvmField val kind: Int,
    @JvmField val viewModel: BaseViewModel,
    @JvmField val defaultState: Any?,
) : () -> StateFlow<Any?> {
    /**
     * Eagerly starts the upstream at once and keeps it running until viewModelScope is cancelled;
     * defaultState is shown until the first emission.
     */
    override fun invoke(): StateFlow<Any?> =
        viewModel.getState().stateIn(viewModel.viewModelScope, SharingStarted.Eagerly, defaultState)
}
