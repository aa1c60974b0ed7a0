package ads.consent

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal class ReviewConfigCollector(private val viewModel: AdsConsentViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = collect()

    suspend fun collect() {
        // Switches to the view model's scope context and runs the updater there.
        @Suppress("UNCHECKED_CAST")
        withContext(viewModel.scope, AnalyticsConsentUpdater(viewModel, null) as suspend CoroutineScope.() -> Unit)
    }
}
