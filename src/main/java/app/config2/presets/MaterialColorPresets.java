/*
 * Makes the sixteen Material colour themes of the Kotlin object readable as plain static fields
 * from Java. All sixteen values are fetched together, amberTheme first and yellowTheme last, in
 * one class initialization triggered by the first read of any field. The JVM runs that
 * initialization once, even when several threads reach the class at the same time.
 */
package app.config2.presets;

import sk.quarofen.worldclock.store.data.ConfigurationSnapshot;

/** The presets of app.presets.MaterialColorPresets (a Kotlin object) as static fields, the form the Java theme-group builder reads. */
public final class MaterialColorPresets {
    /**
     * Private, so that nothing builds an instance of a class made only of static fields.
     */
    private MaterialColorPresets() {
    }

    /**
     * Because the fields are final, none can be pointed at another theme after initialization;
     * each holds whatever snapshot object its getter handed out.
     */
    public static final ConfigurationSnapshot amberTheme = app.presets.MaterialColorPresets.INSTANCE.getAmberTheme();
    public static final ConfigurationSnapshot orangeTheme = app.presets.MaterialColorPresets.INSTANCE.getOrangeTheme();
    public static final ConfigurationSnapshot deepOrangeTheme = app.presets.MaterialColorPresets.INSTANCE.getDeepOrangeTheme();
    public static final ConfigurationSnapshot redTheme = app.presets.MaterialColorPresets.INSTANCE.getRedTheme();
    public static final ConfigurationSnapshot pinkTheme = app.presets.MaterialColorPresets.INSTANCE.getPinkTheme();
    public static final ConfigurationSnapshot purpleTheme = app.presets.MaterialColorPresets.INSTANCE.getPurpleTheme();
    public static final ConfigurationSnapshot deepPurpleTheme = app.presets.MaterialColorPresets.INSTANCE.getDeepPurpleTheme();
    public static final ConfigurationSnapshot indigoTheme = app.presets.MaterialColorPresets.INSTANCE.getIndigoTheme();
    public static final ConfigurationSnapshot blueTheme = app.presets.MaterialColorPresets.INSTANCE.getBlueTheme();
    public static final ConfigurationSnapshot lightBlueTheme = app.presets.MaterialColorPresets.INSTANCE.getLightBlueTheme();
    public static final ConfigurationSnapshot cyanTheme = app.presets.MaterialColorPresets.INSTANCE.getCyanTheme();
    public static final ConfigurationSnapshot tealTheme = app.presets.MaterialColorPresets.INSTANCE.getTealTheme();
    public static final ConfigurationSnapshot greenTheme = app.presets.MaterialColorPresets.INSTANCE.getGreenTheme();
    public static final ConfigurationSnapshot lightGreenTheme = app.presets.MaterialColorPresets.INSTANCE.getLightGreenTheme();
    public static final ConfigurationSnapshot limeTheme = app.presets.MaterialColorPresets.INSTANCE.getLimeTheme();
    public static final ConfigurationSnapshot yellowTheme = app.presets.MaterialColorPresets.INSTANCE.getYellowTheme();
}
