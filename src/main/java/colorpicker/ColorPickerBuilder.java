package colorpicker;

/** Adapter: jaredrummler ColorPickerDialog.Builder (= Z4.j). */
public final class ColorPickerBuilder extends Z4.j {
}
