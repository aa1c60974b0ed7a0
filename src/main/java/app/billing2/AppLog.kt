/*
 * Names the logging Logger as AppLog within this package.
 */
package app.billing2

typealias AppLog = logging.Logger
