/*
 * Gives kotlinx's CoroutineScope the app's own name.
 */
package app.coroutine

typealias AppCoroutineScope = kotlinx.coroutines.CoroutineScope
