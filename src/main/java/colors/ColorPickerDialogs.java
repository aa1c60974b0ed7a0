package colors;

import colorpicker.ColorPickerBuilder;

/** Adapter: a jaredrummler colour picker starting at [color], answering with [dialogId]. */
public final class ColorPickerDialogs {
    private ColorPickerDialogs() {}

    /**
     * Same order as ColorPicker.create: the colour first, then the dialog id.
     */
    public static ColorPickerBuilder create(int color, int dialogId) {
        return colorpicker.ColorPicker.create(color, dialogId);
    }
}
