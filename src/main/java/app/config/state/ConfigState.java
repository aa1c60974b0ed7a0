/*
 * Base view state that holds one Resource for state holders to read.
 */
package app.config.state;

import app.mirazo.Resource;
import app.viewmodel.ViewState;

public abstract class ConfigState implements ViewState {

  public final Resource state;

  public ConfigState(Resource resource) {
    this.state = resource;
  }
}
