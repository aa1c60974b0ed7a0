/*
 * EditorArgs is another name for app.timezones.TimezoneData; no conversion happens.
 */
package app.config2.args

typealias EditorArgs = app.timezones.TimezoneData
