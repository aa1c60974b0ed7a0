package app.mirazo

/** The load state of a screen's data: [Loading] (also the initial state) or [Success] with the value. */
sealed class Resource : mirazo.MiraZoState, screenstate.ScreenTrackingState, loadstate.ConfigLoadState

/**
 * Every loading state is this one shared instance.
 */
object Loading : Resource(), mirazo.MiraZoLoading, screenstate.ScreenTrackingLoading, loadstate.ConfigLoadStateLoading

/**
 * As a data class, two Success states with equal values are equal.
 */
data class Success(@JvmField val value: Any?) : Resource(), mirazo.MiraZoLoaded, screenstate.ScreenTrackingReady,
    loadstate.ConfigLoadStateSuccess
