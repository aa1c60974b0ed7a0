/*
 * Lets code in app.config name app.appconfig's AppConfiguration by its short name.
 */
package app.config

typealias AppConfiguration = app.appconfig.AppConfiguration
