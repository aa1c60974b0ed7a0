package app.product

import app.state.ProductConfigurationSnapshot
import viewmodel.DefaultState

/** View state holding the product configuration (PremiumFlowTransform case 8). */
data class ProductConfigurationState(@JvmField val productConfiguration: ProductConfigurationSnapshot) : DefaultState
