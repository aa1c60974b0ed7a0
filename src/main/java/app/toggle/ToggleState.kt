package app.toggle

import viewmodel.DefaultState

/** About-screen view state: whether the consent SDK requires a privacy-options entry point. */
data class ToggleState(@JvmField val privacyOptionsRequired: Boolean) : DefaultState
