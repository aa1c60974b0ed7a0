package o5

/** Adapter: the obfuscated holder of kotlin.Unit; `o5.l_2.a` is Unit. */
object l_2 {
    @JvmField
    val a: Unit = Unit
}
