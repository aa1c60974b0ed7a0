package preview

import android.util.Size
import sk.quarofen.worldclock.store.data.ConfigurationSnapshot

/** The clock preview of the choose-time-zone screen: the preview's size and the clock to draw. */
data class PreviewData(
    @JvmField val screenSize: Size,
    @JvmField val snapshot: ConfigurationSnapshot,
)
