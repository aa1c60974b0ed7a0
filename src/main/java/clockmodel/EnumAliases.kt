package clockmodel

// The canonical enums (widget-and-data's) under the names this package's files use.
typealias DateFormat = sk.quarofen.worldclock.base.data.DateFormat
/**
 * Only an alias, so values are the canonical enum's and never need converting.
 */
typealias MarkerPosition = sk.quarofen.worldclock.base.data.MarkerPosition
