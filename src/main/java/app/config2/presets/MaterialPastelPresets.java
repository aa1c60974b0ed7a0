/*
 * Publishes the sixteen pastel presets of the Kotlin MaterialPastelPresets object as static final
 * fields for Java callers. Each initializer calls one getter on INSTANCE. They all run together,
 * redPreset first and deepOrangePreset last, when a field of this class is read for the first
 * time, and never again for the life of its class loader.
 */
package app.config2.presets;

import sk.quarofen.worldclock.store.data.ConfigurationSnapshot;

/** The presets of app.presets.MaterialPastelPresets (a Kotlin object) as static fields, the form the Java theme-group builder reads. */
public final class MaterialPastelPresets {
    /**
     * Only static fields live here, so the constructor is private and nothing creates an instance.
     */
    private MaterialPastelPresets() {
    }

    /**
     * Reading redPreset alone still runs all sixteen getters, because class initialization
     * evaluates every static initializer, not only the one asked for.
     */
    public static final ConfigurationSnapshot redPreset = app.presets.MaterialPastelPresets.INSTANCE.getRedPreset();
    public static final ConfigurationSnapshot pinkPreset = app.presets.MaterialPastelPresets.INSTANCE.getPinkPreset();
    public static final ConfigurationSnapshot purplePreset = app.presets.MaterialPastelPresets.INSTANCE.getPurplePreset();
    public static final ConfigurationSnapshot deepPurplePreset = app.presets.MaterialPastelPresets.INSTANCE.getDeepPurplePreset();
    public static final ConfigurationSnapshot indigoPreset = app.presets.MaterialPastelPresets.INSTANCE.getIndigoPreset();
    public static final ConfigurationSnapshot bluePreset = app.presets.MaterialPastelPresets.INSTANCE.getBluePreset();
    public static final ConfigurationSnapshot lightBluePreset = app.presets.MaterialPastelPresets.INSTANCE.getLightBluePreset();
    public static final ConfigurationSnapshot cyanPreset = app.presets.MaterialPastelPresets.INSTANCE.getCyanPreset();
    public static final ConfigurationSnapshot tealPreset = app.presets.MaterialPastelPresets.INSTANCE.getTealPreset();
    public static final ConfigurationSnapshot greenPreset = app.presets.MaterialPastelPresets.INSTANCE.getGreenPreset();
    public static final ConfigurationSnapshot lightGreenPreset = app.presets.MaterialPastelPresets.INSTANCE.getLightGreenPreset();
    public static final ConfigurationSnapshot limePreset = app.presets.MaterialPastelPresets.INSTANCE.getLimePreset();
    public static final ConfigurationSnapshot yellowPreset = app.presets.MaterialPastelPresets.INSTANCE.getYellowPreset();
    public static final ConfigurationSnapshot amberPreset = app.presets.MaterialPastelPresets.INSTANCE.getAmberPreset();
    public static final ConfigurationSnapshot orangePreset = app.presets.MaterialPastelPresets.INSTANCE.getOrangePreset();
    /**
     * Each line pairs a field with the getter of the same-named Kotlin property, which keeps the
     * names in step on both sides.
     */
    public static final ConfigurationSnapshot deepOrangePreset = app.presets.MaterialPastelPresets.INSTANCE.getDeepOrangePreset();
}
