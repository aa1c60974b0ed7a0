/*
 * Gives ScreenState a second name; both names denote one type.
 */
package app.result

typealias TimezoneResult = app.viewstate.ScreenState
