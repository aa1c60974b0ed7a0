package N5

/** The obfuscated name of kotlinx.coroutines.CoroutineDispatcher. */
typealias t_2 = kotlinx.coroutines.CoroutineDispatcher
