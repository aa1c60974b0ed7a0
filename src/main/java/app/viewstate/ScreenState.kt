package app.viewstate

import app.config.state.ConfigState
import app.mirazo.Resource

/** The choose-time-zone screen's state: loading, then the preview (preview.PreviewData). */
class ScreenState(event: Resource) : ConfigState(event)
