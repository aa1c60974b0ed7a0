/*
 * Exposes fifteen clock style presets as Java static fields. Each field is filled once by calling
 * the matching getter on the Kotlin object's INSTANCE. The first read of any field initializes the
 * class, which runs all fifteen initializers top to bottom. The Kotlin object must therefore be
 * able to answer every getter at that moment.
 */
package app.config2.presets;

import sk.quarofen.worldclock.store.data.ConfigurationSnapshot;

/** The presets of app.presets.ClockStylePresets (a Kotlin object) as static fields, the form the Java theme-group builder reads. */
public final class ClockStylePresets {
    /**
     * The private constructor keeps the class a holder of static fields with no instances.
     */
    private ClockStylePresets() {
    }

    /**
     * Each field keeps what its getter returned during class initialization; later getter calls on
     * the Kotlin object are not reflected here.
     */
    public static final ConfigurationSnapshot solidRobotoMedium = app.presets.ClockStylePresets.INSTANCE.getSolidRobotoMedium();
    public static final ConfigurationSnapshot solidRobotoLight = app.presets.ClockStylePresets.INSTANCE.getSolidRobotoLight();
    public static final ConfigurationSnapshot gradientRobotoLight = app.presets.ClockStylePresets.INSTANCE.getGradientRobotoLight();
    public static final ConfigurationSnapshot solidRobotoDark = app.presets.ClockStylePresets.INSTANCE.getSolidRobotoDark();
    public static final ConfigurationSnapshot solidRobotoAccent = app.presets.ClockStylePresets.INSTANCE.getSolidRobotoAccent();
    public static final ConfigurationSnapshot gradientRobotoThin = app.presets.ClockStylePresets.INSTANCE.getGradientRobotoThin();
    public static final ConfigurationSnapshot solidRobotoThin = app.presets.ClockStylePresets.INSTANCE.getSolidRobotoThin();
    public static final ConfigurationSnapshot solidNotoSerif = app.presets.ClockStylePresets.INSTANCE.getSolidNotoSerif();
    public static final ConfigurationSnapshot darkNotoSerif = app.presets.ClockStylePresets.INSTANCE.getDarkNotoSerif();
    public static final ConfigurationSnapshot solidCarroisGothic = app.presets.ClockStylePresets.INSTANCE.getSolidCarroisGothic();
    public static final ConfigurationSnapshot gradientCarroisGothic = app.presets.ClockStylePresets.INSTANCE.getGradientCarroisGothic();
    public static final ConfigurationSnapshot solidComingSoon = app.presets.ClockStylePresets.INSTANCE.getSolidComingSoon();
    public static final ConfigurationSnapshot darkComingSoon = app.presets.ClockStylePresets.INSTANCE.getDarkComingSoon();
    public static final ConfigurationSnapshot solidCutiveMono = app.presets.ClockStylePresets.INSTANCE.getSolidCutiveMono();
    /**
     * A preset added to the Kotlin object needs its own line here before Java code can read it.
     */
    public static final ConfigurationSnapshot gradientCutiveMono = app.presets.ClockStylePresets.INSTANCE.getGradientCutiveMono();
}
