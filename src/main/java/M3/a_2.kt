package M3

import o5.c_2
import o5.d_2

/** Adapter: the R8-merged statics of kotlin.LazyKt: n(mode, initializer) = lazy(mode, initializer). */
object a_2 {
    @JvmStatic
    fun <T> n(mode: d_2, initializer: () -> T): c_2<T> = object : c_2<T>, Lazy<T> by lazy(mode.real(), initializer) {}
}
