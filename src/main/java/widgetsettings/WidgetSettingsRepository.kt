package widgetsettings

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.work.WorkManager
import app.config.WidgetPreferences
import com.google.android.gms.internal.measurement.A1_2
import sk.quarofen.worldclock.base.data.AppWidgetId
import sk.quarofen.worldclock.store.data.ConfigurationSnapshot

/**
 * The home-screen widgets' records: one stored clock configuration per app widget id (keys
 * "name#<appWidgetId>" in the widgets store). Saving a widget's configuration also schedules its
 * redraw.
 *
 * The callers name the record lookup preferencesFor, getSettings and refresh(int), and the save
 * saveSnapshot and saveAndRefresh; [context] is the WorkManager the redraws go to.
 */
open class WidgetSettingsRepository(
    @JvmField val dataStore: DataStore<Preferences>,
    @JvmField val context: WorkManager,
) {
    /**
     * Builds a new WidgetPreferences over the shared store on every call. All the lookup aliases
     * below end here, so a record depends only on the id.
     */
    fun preferencesFor(appWidgetId: AppWidgetId): WidgetPreferences = WidgetPreferences(dataStore, appWidgetId.id)

    fun getSettings(appWidgetId: AppWidgetId): WidgetPreferences = preferencesFor(appWidgetId)

    fun refresh(appWidgetId: Int): WidgetPreferences = preferencesFor(AppWidgetId(appWidgetId))

    /** Stores [snapshot] as the widget's clock (active) and schedules the widget's redraw. */
    suspend fun saveSnapshot(appWidgetId: AppWidgetId, snapshot: ConfigurationSnapshot) {
        // The save time is read here when saving. Because this suspends until the save returns,
        // the next call runs only after it; if the save throws, the next call is never reached.
        preferencesFor(appWidgetId).saveSnapshot(System.currentTimeMillis(), snapshot)
        A1_2.h(context, appWidgetId.id)
    }

    suspend fun saveAndRefresh(appWidgetId: AppWidgetId, snapshot: ConfigurationSnapshot) = saveSnapshot(appWidgetId, snapshot)

    suspend fun refresh(appWidgetId: Int, snapshot: ConfigurationSnapshot) = saveSnapshot(AppWidgetId(appWidgetId), snapshot)
}
