package s5

/** The obfuscated name of kotlin.coroutines.Continuation. */
typealias c_2 = kotlin.coroutines.Continuation<Any?>
