package backgroundconfig

// The canonical enums (widget-and-data's) under the names this package's files use.
typealias BackgroundType = sk.quarofen.worldclock.base.data.BackgroundType
/**
 * Aliases, not new enums: values compare equal under both names.
 */
typealias GradientDirection = sk.quarofen.worldclock.base.data.GradientDirection
