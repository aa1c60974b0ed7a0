package app.clicks

import app.ui.ViewClickListener
import viewmodel.DefaultState

/** View state holding the current ad state (PremiumFlowTransform case 1). */
data class ClickListenerState(@JvmField val adState: ViewClickListener) : DefaultState
