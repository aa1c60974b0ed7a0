package app.mirazo

/** The load state of a screen's data: [Loading] (also the initial state) or [Success] with the value. */
sealed class Resource : mirazo.MiraZoState

object Loading : Resource(), mirazo.MiraZoLoading

data class Success(@JvmField val value: Any?) : Resource(), mirazo.MiraZoLoaded
