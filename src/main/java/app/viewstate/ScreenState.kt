package app.viewstate

import app.mirazo.Resource

/** The state of the choose-time-zone screen and the configuration picker: loading, then the preview data. */
class ScreenState(event: Resource) : screenstate.ScreenState(event)
