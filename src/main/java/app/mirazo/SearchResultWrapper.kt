/*
 * Gives the Success load state the alias SearchResultWrapper.
 */
package app.mirazo

typealias SearchResultWrapper = Success
