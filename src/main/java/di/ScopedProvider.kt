package di

/** A lazily provided service (Dagger's Lazy). */
typealias ScopedProvider = dagger.Lazy<*>
