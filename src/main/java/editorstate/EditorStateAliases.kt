/*
 * Gives shorter names to the wizard state and editor fragment-component types.
 */
package editorstate

typealias ConfigState = state.ClickWizardState

typealias FragmentComponent = app.editor.model.FragmentComponent
