package app.model

// The canonical enums (widget-and-data's) under the names this package's files use.
typealias GradientDirection = sk.quarofen.worldclock.base.data.GradientDirection
