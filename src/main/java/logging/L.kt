package logging

/** Adapter: Timber.Forest under this name (members in app.log.TimberLog). */
object L : app.log.TimberLog()
