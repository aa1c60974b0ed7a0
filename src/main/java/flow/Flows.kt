package flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn

/** Adapter: kotlinx flow operators under the names the time zone chooser calls. */
object Flows {
    @OptIn(FlowPreview::class)
    @JvmStatic
    fun debounce(flow: Flow<Any?>, timeoutMillis: Long): FlowSource = FlowSource(flow.debounce(timeoutMillis))

    @JvmStatic
    fun launchIn(flow: Flow<Any?>, scope: CoroutineScope): Job = flow.launchIn(scope)
}
