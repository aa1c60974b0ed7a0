package app.config2.screen

import app.config.state.ConfigState
import app.mirazo.Resource

/** The theme picker's screen state: loading, then the groups (app.config2.groups.SnapshotGroups). */
class ConfigScreenState(resource: Resource) : ConfigState(resource)
