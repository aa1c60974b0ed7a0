package D5

/** The obfuscated name of kotlin.reflect.KClass. */
typealias e_2 = kotlin.reflect.KClass<*>
