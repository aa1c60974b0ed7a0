package app.resources2

/** Adapter: Timber.Forest under this name (members in app.log.TimberLog). */
object Logger : app.log.TimberLog()
