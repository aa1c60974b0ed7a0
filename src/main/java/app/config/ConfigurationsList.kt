package app.config

/** The ten clock configuration slots (AppConfigurationsRepository). */
interface ConfigurationsList {
    /**
     * One entry per slot. Each entry's configurationFlow is combined by its callers.
     */
    fun getConfigurations(): List<WidgetPreferences>
}
