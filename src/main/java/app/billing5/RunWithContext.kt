package app.billing5

import app.billing2.BillingRepository
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/** withContext, as LaunchBillingFlowCoroutine calls it on the repository. */
internal suspend fun <T> BillingRepository.runWithContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
    withContext(context, block)
