package pickerscreen

import app.config.state.ConfigState
import app.mirazo.Resource

/** The theme picker's screen state (its load state in [state]); app.config2.screen.ConfigScreenState is one. */
open class ThemePickerScreenState(resource: Resource) : ConfigState(resource)
