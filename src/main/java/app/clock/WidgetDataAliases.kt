/*
 * Shorter names for the clock's date format and marker position.
 */
package app.clock

typealias DateFormat = sk.quarofen.worldclock.base.data.DateFormat
typealias MarkerPosition = sk.quarofen.worldclock.base.data.MarkerPosition
