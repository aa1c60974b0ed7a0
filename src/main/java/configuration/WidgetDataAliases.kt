/*
 * Names the app's list of widget configurations within this package.
 */
package configuration

typealias ConfigurationsList = app.config.ConfigurationsList
