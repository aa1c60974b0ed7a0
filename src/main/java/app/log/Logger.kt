package app.log

/** Adapter: Timber.Forest under this name (members in TimberLog). */
object Logger : TimberLog()
