package Z4;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.jaredrummler.android.colorpicker.ColorPickerDialog;

/**
 * Adapter: jaredrummler ColorPickerDialog.Builder as the editor fills it: the colour to start
 * from (clockPosition = setColor) and the dialog id (simpleClockAlignment = setDialogId), which
 * comes back with the picked colour to the activity (the dialog's listener); b = show.
 */
public class j {
    /**
     * This is the colour the picker starts from.
     */
    public int clockPosition;
    /**
     * This is the dialog id, passed back with the picked colour so the activity can tell dialogs
     * apart.
     */
    public int simpleClockAlignment;

    public final ColorPickerDialog.Builder builder() {
        // A new builder is made on each call, so field changes made before showing take effect.
        return ColorPickerDialog.newBuilder().setColor(clockPosition).setDialogId(simpleClockAlignment);
    }

    /**
     * b and show(activity) behave the same; both build a fresh dialog.
     */
    public final void b(FragmentActivity activity) {
        builder().show(activity);
    }

    public final void show(FragmentActivity activity) {
        builder().show(activity);
    }

    /** Shows the dialog in [fragmentManager] (the same tag as Builder.show). */
    public final void show(FragmentManager fragmentManager) {
        builder().create().show(fragmentManager, "color-picker-dialog");
    }
}
