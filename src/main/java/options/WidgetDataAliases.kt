/*
 * Lets the options package use the base data types DateFormat and MarkerPosition under short
 * names.
 */
package options

typealias DateFormat = sk.quarofen.worldclock.base.data.DateFormat
typealias MarkerPosition = sk.quarofen.worldclock.base.data.MarkerPosition
