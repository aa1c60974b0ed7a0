package app.resources2;

/** Adapter: jaredrummler ColorPickerDialog.Builder (= Z4.j). */
public final class ConfigBuilder extends Z4.j {
}
