package N5

/** The obfuscated name of kotlinx.coroutines.MainCoroutineDispatcher. */
typealias r0_2 = kotlinx.coroutines.MainCoroutineDispatcher
