package app.mirazo

/** A loaded screen state carrying its data. */
data class SearchResultWrapper(val data: Any?)
