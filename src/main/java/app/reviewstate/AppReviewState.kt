package app.reviewstate

import app.state.ProductConfigurationSnapshot
import viewmodel.DefaultState

/** The review counters and dates as stored; null until the store has been read. */
data class AppReviewState(val config: ProductConfigurationSnapshot?) : DefaultState
