/*
 * Base view model that reads the current ConfigState from its state flow and unwraps the Resource
 * inside it into a plain value.
 */
package app.config.state;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.StateFlow;
import app.mirazo.Loading;
import app.mirazo.Resource;
import app.mirazo.Success;
import viewmodel.BaseViewModel;
import app.viewmodel.ViewState;

import kotlin.NoWhenBranchMatchedException;

public abstract class ConfigStateHolder extends BaseViewModel {

  /**
   * Returns the wrapped value for Success and null while Loading, and throws
   * NoWhenBranchMatchedException for any other Resource subtype.
   */
  public static Object configValueOf(ConfigState configViewModelState) {
    Intrinsics.checkNotNullParameter(configViewModelState, "configViewModelState");
    Resource resource = configViewModelState.state;
    if (resource instanceof Success) {
      return ((Success) resource).value;
    }
    if (resource instanceof Loading) {
      return null;
    }
    throw new NoWhenBranchMatchedException();
  }

  public final Object getConfigValue() {
    // Takes the flow stored in state, casts its current value to ConfigState and unwraps that
    // through configValueOf.
    return configValueOf((ConfigState) ((StateFlow) this.state.getValue()).getValue());
  }

  public ConfigStateHolder(ViewState initialState) {
    super(initialState);
  }
}
