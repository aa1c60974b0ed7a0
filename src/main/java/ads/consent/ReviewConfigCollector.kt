package ads.consent

import kotlinx.coroutines.withContext

internal class ReviewConfigCollector(private val viewModel: AdsConsentViewModel) {
    suspend fun collect() {
        // Switches to the view model's scope context while the updater is built.
        withContext(viewModel.scope) {
            AnalyticsConsentUpdater(viewModel)
        }
    }
}
