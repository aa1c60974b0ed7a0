/*
 * Each newBuilder call returns a new, separate ConfigBuilder; nothing is cached.
 */
package app.resources2;

/** Adapter: ColorPickerDialog.newBuilder(). */
public final class ConfigBuilders {
    private ConfigBuilders() {}

    public static ConfigBuilder newBuilder() {
        return new ConfigBuilder();
    }
}
