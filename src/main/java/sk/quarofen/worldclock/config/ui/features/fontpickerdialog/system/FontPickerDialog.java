package sk.quarofen.worldclock.config.ui.features.fontpickerdialog.system;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.fontpicker.FontPickerDialogArgs;
import app.ui.hilt.ThemeClickListener;

import editor.fonts.FontPickerAdapter;

import sk.quarofen.worldclock.R;
import sk.quarofen.worldclock.base.data.EPredefinedFonts;

/**
 * Dialog listing the predefined fonts this SDK has (FontPickerAdapter), each previewing the
 * clock's time (argTimeMask12/24), its date (argDateMask) or its zone's name (argTimeZone) in the
 * zone argTimeZoneId; argLastValue is checked. A pick sets the font as the fragment result under
 * argResultKey and closes the dialog (destination of nav_dialog_font_picker).
 */
public final class FontPickerDialog extends AppCompatDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The args must be present; requireArguments throws IllegalStateException otherwise.
        FontPickerDialogArgs args = FontPickerDialogArgs.fromBundle(requireArguments());
        // Inflated with no parent, since setView below gives the dialog the view.
        View view = getLayoutInflater().inflate(R.layout.dialog_recycler_view, null, false);
        RecyclerView recyclerView = view.findViewById(R.id.dialogRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerView.setAdapter(new FontPickerAdapter(args.lastValue, args.timeZoneId, args.timeMask12, args.timeMask24,
                args.dateMask, args.timeZone, new ThemeClickListener(1, this)));
        return new MaterialAlertDialogBuilder(requireContext())
                .setTitle(args.title)
                .setView(view)
                .create();
    }

    /** Sets [font] as the result under argResultKey and closes the dialog. */
    public void onFontPicked(EPredefinedFonts font) {
        // The key is read from the arguments again, so no field has to outlive a recreation.
        String resultKey = FontPickerDialogArgs.fromBundle(requireArguments()).resultKey;
        Bundle result = new Bundle();
        // The result's key is the same as the request key. An enum is Serializable, so the font
        // fits putSerializable.
        result.putSerializable(resultKey, font);
        // Delivered through the parent fragment manager to a listener registered there for
        // resultKey.
        getParentFragmentManager().setFragmentResult(resultKey, result);
        // The result is set before the dialog closes.
        dismiss();
    }
}
