package app.billing5

import androidx.fragment.app.FragmentActivity
import app.billing2.LaunchBillingFlowBlock
import app.billingstate.BillingStateLoader
import app.coroutines.CoroutineContexts
import app.log.Logger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs as a suspend block with the scope it is handed; the purchase flow starts only when a
 * product loads and the billing client reports ready.
 */
class LaunchBillingFlowCoroutine(
  private val viewModel: BillingViewModel,
  private val activity: FragmentActivity,
) : suspend (CoroutineScope) -> Unit {
  /** The compiled form's constructor, which also takes the completion (Java callers pass null). */
  constructor(viewModel: BillingViewModel, activity: FragmentActivity, completion: Continuation<*>?) : this(viewModel, activity)

  override suspend fun invoke(scope: CoroutineScope) {
    val mainDispatcher = Dispatchers.Main
    val billingState = viewModel.billingState
    // Load the product on the state's own context, then start the purchase flow on the main thread.
    val product = withContext(billingState.dispatcher, BillingStateLoader(billingState))
    // A null product ends the call quietly, with nothing logged.
    if (product != null) {
      val billingRepository = viewModel.billingRepository
      if (billingRepository.billingClient.isReady()) {
        billingRepository.runWithContext(
          CoroutineContexts.forDispatcher(mainDispatcher),
          LaunchBillingFlowBlock(billingRepository, this.activity, mainDispatcher),
        )
      } else {
        // When the client is not ready nothing is retried; the purchase is dropped and only this
        // log line remains.
        Logger.tag("BillingRepository:")
        Logger.log("launchBillingFlow: BillingClient is not ready")
      }
    }
  }
}
