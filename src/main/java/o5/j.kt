package o5

/** Adapter: kotlin.SynchronizedLazyImpl (a synchronized [Lazy] from its initializer). */
class j<T>(initializer: () -> T) : Lazy<T> by lazy(initializer)
