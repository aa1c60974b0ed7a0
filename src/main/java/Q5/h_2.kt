package Q5

/** The obfuscated name of kotlinx.coroutines.flow.FlowCollector. */
typealias h_2 = kotlinx.coroutines.flow.FlowCollector<Any?>
