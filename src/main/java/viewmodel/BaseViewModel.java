/*
 * Base view model whose subclasses expose a state flow; the constructor wraps this view model and
 * a default state in a StateFunction held by a LazyValue.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.Flow;

import runtime.LazyValue;

import state.StateFunction;

public abstract class BaseViewModel extends ViewModel {

    public abstract Flow getState();

    public BaseViewModel(DefaultState defaultState) {
        var defaultStateFlow = new StateFunction(1, this, defaultState);

        // Created on first access
        this.state = new LazyValue(defaultStateFlow);
    }

    public final LazyValue state;
}
