package app.ui.state

/** Screen content that has been computed. */
data class ContentState<T>(val content: T)
