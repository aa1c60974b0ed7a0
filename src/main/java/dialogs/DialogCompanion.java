package dialogs;

/** Adapter: companion object of colors.ColorPickerDialog (no members are used). */
public final class DialogCompanion {
}
