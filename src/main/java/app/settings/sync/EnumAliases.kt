package app.settings.sync

// The canonical enums (widget-and-data's) under the names this package's files use.
typealias Alignment = sk.quarofen.worldclock.base.data.Alignment
typealias MarkerPosition = sk.quarofen.worldclock.base.data.MarkerPosition
/**
 * DateFormat2 is the same enum as DateFormat; only the alias name differs.
 */
typealias DateFormat2 = sk.quarofen.worldclock.base.data.DateFormat
typealias BackgroundType = sk.quarofen.worldclock.base.data.BackgroundType
typealias ClickAction = sk.quarofen.worldclock.base.data.ClickAction
