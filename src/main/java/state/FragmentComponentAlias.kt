/*
 * Lets code in package state use the short name FragmentComponent.
 */
package state

typealias FragmentComponent = app.editor.model.FragmentComponent
