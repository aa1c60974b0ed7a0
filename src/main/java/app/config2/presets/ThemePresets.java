/*
 * Holds the eighteen theme presets of app.presets.ThemePresets in static final fields so that Java
 * code can name them directly. The fields are filled in one pass, defaultGradientPreset first and
 * goldPreset last, when any of them is first read. From then on each field returns the reference
 * captured in that pass.
 */
package app.config2.presets;

import sk.quarofen.worldclock.store.data.ConfigurationSnapshot;

/** The presets of app.presets.ThemePresets (a Kotlin object) as static fields, the form the Java theme-group builder reads. */
public final class ThemePresets {
    /**
     * A private constructor: the class has no state of its own beyond these static fields.
     */
    private ThemePresets() {
    }

    /**
     * Reading INSTANCE here means the Kotlin object is initialized before this class finishes
     * initializing. A failure there surfaces as an error on the first read of any field in this
     * class.
     */
    public static final ConfigurationSnapshot defaultGradientPreset = app.presets.ThemePresets.INSTANCE.getDefaultGradientPreset();
    public static final ConfigurationSnapshot redSolidPreset = app.presets.ThemePresets.INSTANCE.getRedSolidPreset();
    public static final ConfigurationSnapshot greySolidPreset = app.presets.ThemePresets.INSTANCE.getGreySolidPreset();
    public static final ConfigurationSnapshot magentaSolidPreset = app.presets.ThemePresets.INSTANCE.getMagentaSolidPreset();
    public static final ConfigurationSnapshot darkTealPreset = app.presets.ThemePresets.INSTANCE.getDarkTealPreset();
    public static final ConfigurationSnapshot darkGreenPreset = app.presets.ThemePresets.INSTANCE.getDarkGreenPreset();
    public static final ConfigurationSnapshot purpleGradientPreset = app.presets.ThemePresets.INSTANCE.getPurpleGradientPreset();
    public static final ConfigurationSnapshot sagePreset = app.presets.ThemePresets.INSTANCE.getSagePreset();
    public static final ConfigurationSnapshot skyBluePreset = app.presets.ThemePresets.INSTANCE.getSkyBluePreset();
    public static final ConfigurationSnapshot roseGradientPreset = app.presets.ThemePresets.INSTANCE.getRoseGradientPreset();
    public static final ConfigurationSnapshot pinkGradientPreset = app.presets.ThemePresets.INSTANCE.getPinkGradientPreset();
    public static final ConfigurationSnapshot oceanPreset = app.presets.ThemePresets.INSTANCE.getOceanPreset();
    public static final ConfigurationSnapshot iceBluePreset = app.presets.ThemePresets.INSTANCE.getIceBluePreset();
    public static final ConfigurationSnapshot sunsetPreset = app.presets.ThemePresets.INSTANCE.getSunsetPreset();
    public static final ConfigurationSnapshot beigePreset = app.presets.ThemePresets.INSTANCE.getBeigePreset();
    public static final ConfigurationSnapshot royalBluePreset = app.presets.ThemePresets.INSTANCE.getRoyalBluePreset();
    public static final ConfigurationSnapshot tealGradientPreset = app.presets.ThemePresets.INSTANCE.getTealGradientPreset();
    /**
     * Removing a property from the Kotlin object breaks this line at compile time, which keeps
     * both lists of presets in step.
     */
    public static final ConfigurationSnapshot goldPreset = app.presets.ThemePresets.INSTANCE.getGoldPreset();
}
