package app.editor2.data

import sk.quarofen.worldclock.config.data.ThemedStyles
import sk.quarofen.worldclock.config.data.TimezoneUserData

/** The navigation arguments of the themed-styles picker: the styles shown and the user's zone data. */
data class EditorData(val themedStyles: ThemedStyles, val timeZoneUserData: TimezoneUserData)
