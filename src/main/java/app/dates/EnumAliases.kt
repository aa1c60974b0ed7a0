package app.dates

// The canonical enums (widget-and-data's) under the names this package's files use.
typealias DateFormat2 = sk.quarofen.worldclock.base.data.DateFormat
