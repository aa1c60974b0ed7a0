/*
 * Exposes the app-wide settings kept in one preferences DataStore: three boolean options and an
 * enum theme option, each bound to its own key and default. The theme sits under a string key, so
 * its option is built with an encoder and decoder pair next to the enum default. The constructor's
 * last step builds a ConfigStore over the DataStore's data flow and hands it this repository; all
 * four settings fields are already assigned by then.
 */
package app.config;

import app.appconfig.AppConfiguration;
import app.coroutine.CachedFlow;
import app.datastore.EnumDecoder;
import app.datastore.EnumEncoder;
import app.datastore.Invocation;
import app.datastore.PreferencesKey;
import app.datastore.PreferencesKeys;
import androidx.datastore.core.DataStore;
import app.theme.flow.ConfigStore;
import app.theme.flow.SettingOption;
import kotlin.jvm.internal.Intrinsics;
import app.widget.util.WidgetUtils;
import sk.quarofen.worldclock.base.data.EnumAppTheme;

public final class ConfigRepository implements AppConfiguration {

    /**
     * Passed to the appTheme option as its default value.
     */
    public static final EnumAppTheme defaultTheme = EnumAppTheme.THEME_DEFAULT;

    public final SettingOption appInitDone;
    public final Invocation appTheme;
    public final SettingOption dynamicColors;
    public final SettingOption isHour24;
    public final ConfigStore configStore;

    public ConfigRepository(DataStore preferencesHolder, boolean z) {
        Intrinsics.checkNotNullParameter(preferencesHolder, "appConfigurationsDataStore");
        PreferencesKey appInitDoneKey = PreferencesKeys.booleanKey("appInitDone");
        appInitDone = new SettingOption(preferencesHolder, appInitDoneKey, false);
        PreferencesKey appThemeKey = PreferencesKeys.stringKey("appTheme");
        EnumEncoder encoder = new EnumEncoder(21);
        EnumDecoder decoder = new EnumDecoder(7);
        EnumAppTheme theme = defaultTheme;
        appTheme = new Invocation(preferencesHolder, appThemeKey, theme, encoder, decoder);
        PreferencesKey dynamicColorsKey = PreferencesKeys.booleanKey("dynamicColors");
        dynamicColors = new SettingOption(preferencesHolder, dynamicColorsKey, false);
        PreferencesKey isHour24Key = PreferencesKeys.booleanKey("isHour24");
        // Unlike the other boolean options, its default comes from the caller's z flag rather than
        // a fixed false.
        isHour24 = new SettingOption(preferencesHolder, isHour24Key, z);
        // The data flow is wrapped once here and given to the ConfigStore, together with this
        // repository whose settings fields are already set.
        CachedFlow wrapped = WidgetUtils.wrapFlow(preferencesHolder.getData());
        configStore = new ConfigStore(7, wrapped, this);
    }

    @Override
    public final SettingOption getAppInitDone() {
        return appInitDone;
    }

    @Override
    public final Invocation getAppTheme() {
        return appTheme;
    }

    @Override
    public final SettingOption getDynamicColors() {
        return dynamicColors;
    }

    @Override
    public final SettingOption isHour24() {
        return isHour24;
    }
}
