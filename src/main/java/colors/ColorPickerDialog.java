package colors;

import dialogs.DialogCompanion;

/** Adapter: the companion the decompiled code reads before each ColorPickerDialogs.create. */
public final class ColorPickerDialog {
    /**
     * One shared instance, created when the class is first loaded.
     */
    public static final DialogCompanion Companion = new DialogCompanion();

    private ColorPickerDialog() {}
}
