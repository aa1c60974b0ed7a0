/*
 * Gives the widget settings' enums from the base data package shorter names in this package;
 * DateFormat2 stands for the base DateFormat type.
 */
package config

typealias Alignment = sk.quarofen.worldclock.base.data.Alignment
typealias BackgroundType = sk.quarofen.worldclock.base.data.BackgroundType
typealias ClickAction = sk.quarofen.worldclock.base.data.ClickAction
typealias DateFormat2 = sk.quarofen.worldclock.base.data.DateFormat
typealias GradientDirection = sk.quarofen.worldclock.base.data.GradientDirection
typealias MarkerPosition = sk.quarofen.worldclock.base.data.MarkerPosition
