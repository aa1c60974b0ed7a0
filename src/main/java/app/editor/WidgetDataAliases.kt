package app.editor

/** Adapter: a lazily provided injected dependency (dagger.Lazy; get() gives the instance). */
typealias ScopedProvider = dagger.Lazy<*>
