/*
 * Starts the preloader's E, then collects a flow built on the preload config's dispatcher into an
 * InitialPreloadCollector.
 */
package app.startup2

import app.coroutine.FlowOperators
import app.coroutine.InitialPreloadCollector

class AdsPreloadJob(
    private val owner: AdsLoader,
) {
    suspend fun run() {
        owner.preloader.E.start()

        FlowOperators
            .create(
                owner.getPreloadConfig().dispatcher,
                -1,
            ).collect(InitialPreloadCollector(4, owner))
    }
}
