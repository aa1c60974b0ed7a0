package sk.quarofen.worldclock.config.ui.features.singlechoicedialog.system;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.fragment.FragmentResults;
import app.ui.hilt.ThemeClickListener;

import choice.SingleChoiceAdapter;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import sk.quarofen.worldclock.R;

/**
 * Dialog listing argItems as radio rows (destination of nav_dialog_single_choice), argLastValue
 * checked, rows disabled where argItemsEnabled says so. A pick sets its index as the fragment
 * result under argResultKey and closes the dialog.
 */
public final class SingleChoiceDialog extends AppCompatDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        // No parent, because the alert dialog hosts the view and supplies its layout.
        View view = getLayoutInflater().inflate(R.layout.dialog_recycler_view, null, false);
        RecyclerView recyclerView = view.findViewById(R.id.dialogRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        // argItems and argItemsEnabled are read as parallel arrays; argLastValue falls back to 0,
        // the first row, when missing.
        recyclerView.setAdapter(new SingleChoiceAdapter(args.getStringArray("argItems"), args.getBooleanArray("argItemsEnabled"),
                args.getInt("argLastValue"), new ThemeClickListener(0, this)));
        return new MaterialAlertDialogBuilder(requireContext())
                .setTitle(args.getInt("argTitle"))
                .setView(view)
                .create();
    }

    /** Sets [index] as the result under argResultKey and closes the dialog. */
    public void onItemPicked(int index) {
        // The result is the row's index in argItems, set before dismiss so it is pending when the
        // caller resumes.
        FragmentResults.setResult(this, requireArguments().getString("argResultKey"), index);
        dismiss();
    }
}
