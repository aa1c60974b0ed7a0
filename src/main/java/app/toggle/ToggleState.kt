package app.toggle

import app.privacy.PrivacyState

/**
 * About-screen view state (PremiumFlowTransform case 0, PlayStoreLinkHandler's initial state): the
 * name PremiumFlowTransform gives to app.privacy.PrivacyState, which AboutPrivacyCoroutine reads.
 */
class ToggleState(privacyOptionsRequired: Boolean) : PrivacyState(privacyOptionsRequired)
