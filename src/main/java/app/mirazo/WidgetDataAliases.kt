package app.mirazo

/** A screen starts loading. */
typealias InitialState = Loading
