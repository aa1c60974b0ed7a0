/*
 * Lets this package call the loaded Success state MiraZoEvent.
 */
package app.events

typealias MiraZoEvent = app.mirazo.Success
