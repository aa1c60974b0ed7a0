/*
 * Copies the sixteen gradient preset references of the Kotlin object into static final fields,
 * read once when this class is first touched. Static initializers run in declaration order, so
 * greenGradient is fetched first and limeGradient last. An exception from any getter fails the
 * whole class initialization, and the JVM then reports NoClassDefFoundError on every later use.
 */
package app.config2.presets;

import sk.quarofen.worldclock.store.data.ConfigurationSnapshot;

/** The presets of app.presets.GradientPresets (a Kotlin object) as static fields, the form the Java theme-group builder reads. */
public final class GradientPresets {
    /**
     * No instances: the class only carries static fields.
     */
    private GradientPresets() {
    }

    /**
     * If a property in app.presets.GradientPresets is renamed, the getter call here must be
     * renamed too, because the getter name follows the property name.
     */
    public static final ConfigurationSnapshot greenGradient = app.presets.GradientPresets.INSTANCE.getGreenGradient();
    public static final ConfigurationSnapshot yellowGradient = app.presets.GradientPresets.INSTANCE.getYellowGradient();
    public static final ConfigurationSnapshot tealGradient = app.presets.GradientPresets.INSTANCE.getTealGradient();
    public static final ConfigurationSnapshot blueGradient = app.presets.GradientPresets.INSTANCE.getBlueGradient();
    public static final ConfigurationSnapshot peachGradient = app.presets.GradientPresets.INSTANCE.getPeachGradient();
    public static final ConfigurationSnapshot pinkGradient = app.presets.GradientPresets.INSTANCE.getPinkGradient();
    public static final ConfigurationSnapshot lemonGradient = app.presets.GradientPresets.INSTANCE.getLemonGradient();
    public static final ConfigurationSnapshot mintGradient = app.presets.GradientPresets.INSTANCE.getMintGradient();
    public static final ConfigurationSnapshot navyGradient = app.presets.GradientPresets.INSTANCE.getNavyGradient();
    public static final ConfigurationSnapshot sunsetGradient = app.presets.GradientPresets.INSTANCE.getSunsetGradient();
    public static final ConfigurationSnapshot purpleGradient = app.presets.GradientPresets.INSTANCE.getPurpleGradient();
    public static final ConfigurationSnapshot violetGradient = app.presets.GradientPresets.INSTANCE.getVioletGradient();
    public static final ConfigurationSnapshot redGradient = app.presets.GradientPresets.INSTANCE.getRedGradient();
    public static final ConfigurationSnapshot royalBlueGradient = app.presets.GradientPresets.INSTANCE.getRoyalBlueGradient();
    public static final ConfigurationSnapshot skyGradient = app.presets.GradientPresets.INSTANCE.getSkyGradient();
    public static final ConfigurationSnapshot limeGradient = app.presets.GradientPresets.INSTANCE.getLimeGradient();
}
