/*
 * Shorter names for the widget background type and gradient direction.
 */
package app.background

typealias BackgroundType = sk.quarofen.worldclock.base.data.BackgroundType
typealias GradientDirection = sk.quarofen.worldclock.base.data.GradientDirection
