package app.toggle

import app.privacy.PrivacyState

/**
 * About-screen view state: whether the consent SDK requires a privacy-options entry point. It is
 * the About screen's PrivacyState (PremiumFlowTransform emits this, AboutPrivacyCoroutine reads that).
 */
class ToggleState(privacyOptionsRequired: Boolean) : PrivacyState(privacyOptionsRequired)
