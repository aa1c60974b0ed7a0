package Q5

/** The obfuscated name of kotlinx.coroutines.flow.Flow. */
typealias g_2 = kotlinx.coroutines.flow.Flow<Any?>
