package converters

import app.config.AppConfigurationsRepository
import app.config.WidgetPreferences

/** Builds the [count] configuration slots of [repository]'s store, slot i under keys "name#i". */
class ConfigurationsFactory(
    private val count: Int,
    private val repository: AppConfigurationsRepository,
) : () -> ArrayList<WidgetPreferences> {
    /**
     * Every call builds new objects, and count 0 gives an empty list. For example, count 3 gives
     * slots 0, 1 and 2.
     */
    override fun invoke(): ArrayList<WidgetPreferences> =
        ArrayList((0 until count).map { WidgetPreferences(repository.dataStore, it) })
}
