package core

/** Adapter: a kotlin [Lazy] (synchronized) built from its initializer. */
class LazyValue<T>(initializer: () -> T) : Lazy<T> by lazy(initializer)
