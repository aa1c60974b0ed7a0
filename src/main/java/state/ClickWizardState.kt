package state

/** The wizard's finish state: dismissed once the new clock is saved (the activity then finishes). */
data class ClickWizardState(@JvmField val dismissed: Boolean)
