package viewstate

import purchase.PurchaseState
import viewmodel.DefaultState

/** The consent and ads view state: the purchase step the consent flow acts on. */
data class StateHolder(val step: PurchaseState) : DefaultState
