/*
 * Maps the E-prefixed enum names to the shared data enums.
 */
package appearance

typealias EBackgroundType = sk.quarofen.worldclock.base.data.BackgroundType
typealias EGradientDirection = sk.quarofen.worldclock.base.data.GradientDirection
typealias ETextAlignment = sk.quarofen.worldclock.base.data.Alignment
