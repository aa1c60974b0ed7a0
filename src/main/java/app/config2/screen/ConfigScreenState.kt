package app.config2.screen

import app.mirazo.Resource

/** The theme picker's screen state: loading, then the groups (app.config2.groups.SnapshotGroups). */
class ConfigScreenState(resource: Resource) : pickerscreen.ThemePickerScreenState(resource)
