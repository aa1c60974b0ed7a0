/*
 * Adapts one FlowCollector to several upstream flows. Each instance is fixed to a single branch
 * when it is built and applies that branch to every value before passing it downstream. Depending
 * on the branch, it wraps values in state objects, pulls out the purchased flag, maps a purchase
 * state to a label, drops nulls or empty strings, reads a settings key from preferences, or
 * unwraps an f0_2 state.
 */
package app.premium.flows

import androidx.datastore.preferences.core.Preferences
import app.clicks.ClickListenerState
import app.config.ConfigHolder
import app.configui.ConfigState
import config.MainConfig
import app.product.ProductConfigurationState
import app.purchases.PurchaseState
import app.settings.SettingsKeys
import app.settings.SettingsRepository
import app.settings.SettingsValue
import app.state.ProductConfigurationSnapshot
import app.toggle.ToggleState
import app.ui.ViewClickListener
import app.startup2.W_2
import app.startup2.Y_2
import app.startup2.f0_2
import app.startup2.g0_2
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.flow.FlowCollector
import sk.quarofen.worldclock.purchases.db.entity.Premium

// Forwards each value to next after the mapping or filter chosen by caseIndex.
class PremiumFlowTransform(private val next: FlowCollector<Any?>, private val caseIndex: Int) : FlowCollector<Any?> {

    // Always applies the preferences mapping (case 6).
    constructor(next: FlowCollector<Any?>, repository: SettingsRepository) : this(next, 6)

    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                next.emit(ToggleState(value as Boolean))
            }
            1 -> {
                next.emit(ClickListenerState(value as ViewClickListener))
            }
            2 -> {
                next.emit((value as Premium).purchased)
            }
            3 -> {
                // The check compares by identity against PURCHASE_PURCHASED, so null or any other
                // state gives an empty string instead of the label.
                next.emit(if (value as PurchaseState? === PurchaseState.PURCHASE_PURCHASED) "[Premium]" else "")
            }
            4 -> {
                // Nulls are swallowed here, so this branch never sends null downstream.
                if (value != null) {
                    next.emit(value)
                }
            }
            5 -> {
                val config: MainConfig = value as MainConfig
                next.emit(ConfigState(ConfigHolder(config)))
            }
            6 -> {
                val preferences = value as Preferences
                // A missing key reads as null, and that null is wrapped and forwarded rather than
                // dropped.
                next.emit(SettingsValue(preferences[SettingsKeys.VALUE_KEY] as String?))
            }
            7 -> {
                // A Y_2 rethrows its b into the collecting coroutine, and an h0.c_2 forwards its
                // b. W_2 and g0_2 end collection with an exception. A null value matches no type
                // check and reaches the else branch.
                when (val state = value as f0_2?) {
                    is Y_2 -> throw state.b
                    is h0.c_2 -> next.emit(state.b)
                    is W_2, is g0_2 ->
                        throw IllegalStateException("This is a bug in DataStore. " +
                                    "Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            8 -> {
                val productConfig = value as ProductConfigurationSnapshot
                next.emit(ProductConfigurationState(productConfig))
            }
            else -> {
                // Any caseIndex outside 0..8 lands here, and the value must then be a String: ""
                // is dropped while "[Premium]" passes.
                if ((value as String).length > 0) {
                    next.emit(value)
                }
            }
        }
    }
}
