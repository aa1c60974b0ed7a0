package app.widgetconfig;

import D5.i_2;

import app.config.ConfigurationsList;

import widgetsettings.WidgetSettingsRepository;

public final class WidgetConfigurationHolder {

    public final ConfigurationsList configurationsList;

    public final WidgetSettingsRepository widgetConfigurationService;

    public WidgetConfigurationHolder(ConfigurationsList configurationsList, WidgetSettingsRepository widgetSettingsRepository) {
        // Both collaborators are required; each is checked under its field name before it is
        // stored.
        i_2.e("configurationsList", configurationsList);
        i_2.e("widgetConfigurationService", widgetSettingsRepository);
        this.configurationsList = configurationsList;
        this.widgetConfigurationService = widgetSettingsRepository;
    }
}
