package app.premium

import kotlinx.coroutines.flow.MutableStateFlow

/** Holds whether the consent SDK requires a privacy options entry point (the About screen's row). */
class ProductStateRepository {
    /**
     * Starts false, so the privacy row stays hidden until the SDK reports otherwise.
     */
    @JvmField
    val stateFlow = MutableStateFlow(false)
}
