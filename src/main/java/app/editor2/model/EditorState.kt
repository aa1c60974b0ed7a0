package app.editor2.model

/** The themed-styles picker's state (consent-ads-review-libs' state.ThemedStylesPickerState). */
typealias EditorState = state.ThemedStylesPickerState
