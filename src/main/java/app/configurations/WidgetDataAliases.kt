/*
 * Gives app.config's ConfigurationsList interface a second name in this package; it is the same
 * type.
 */
package app.configurations

typealias ConfigurationsList = app.config.ConfigurationsList
