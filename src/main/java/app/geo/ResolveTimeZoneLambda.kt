/*
 * Gives the time-zone XML parse lambda this package's name.
 */
package app.geo

typealias ResolveTimeZoneLambda = timezones.TimeZonesXmlParseLambda
