package app.appconfig

import app.datastore.Invocation
import app.theme.flow.SettingOption
import sk.quarofen.worldclock.base.data.EnumAppTheme

/** The app-wide settings (ConfigRepository): each one a flow of its value with a setter. */
interface AppConfiguration {
    val appInitDone: SettingOption<Boolean>
    /**
     * appTheme uses Invocation as its holder, not SettingOption like the boolean settings.
     */
    val appTheme: Invocation<EnumAppTheme>
    val dynamicColors: SettingOption<Boolean>
    val isHour24: SettingOption<Boolean>
}
