package sk.quarofen.worldclock.config.adapter

import android.util.Size
import java.util.HashMap

/** The preview list adapter under the name the Kotlin callers use. */
typealias ConfigurationsPreviewAdapter = app.configuration.preview.ConfigurationsPreviewAdapter

/** The adapter's updateConfigurations under the name (and argument names) the callers use. */
fun app.configuration.preview.ConfigurationsPreviewAdapter.update(
    items: List<*>,
    editedItems: HashMap<*, *>,
    checkedItems: HashMap<*, *>,
    newSize: Size,
) = updateConfigurations(items, editedItems, checkedItems, newSize)
