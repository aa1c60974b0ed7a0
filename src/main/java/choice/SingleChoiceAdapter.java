/*
 * Shows radio-button rows built from a label array. Only the row at the fixed selected index is
 * checked, and rows are enabled from an optional flag array. onCreateViewHolder inflates a row and
 * wraps it in a ChoiceViewHolder that points back at this adapter. onBindViewHolder then reads
 * labels, flags and selection through that holder and gives each row's background a click listener
 * built from the row's position.
 */
package choice;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import helpers.ViewBindingHelper;
import app.resources2.SingleChoiceClickListener;
import app.resources3.LayoutIds;
import app.resources3.ViewIds;
import app.ui.binding.EditTextDialogBinding;
import app.ui.hilt.ThemeClickListener;

public final class SingleChoiceAdapter extends RecyclerView.Adapter {
    public final String[] labels;
    /**
     * May be null. When set, it is indexed by the same position as labels, so it needs at least
     * labels.length entries.
     */
    public final boolean[] enabled;
    /**
     * Fixed at construction, so an index outside the label range, such as -1, leaves every row
     * unchecked.
     */
    public final int selectedIndex;
    public final ThemeClickListener listener;

    public SingleChoiceAdapter(String[] strArr, boolean[] zArr, int i, ThemeClickListener themeClickListener) {
        this.labels = strArr;
        this.enabled = zArr;
        this.selectedIndex = i;
        this.listener = themeClickListener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.labels.length;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ChoiceViewHolder choiceViewHolder = (ChoiceViewHolder) viewHolder;
        EditTextDialogBinding editTextDialogBinding = choiceViewHolder.binding;
        RadioButton radioButton = (RadioButton) editTextDialogBinding.radioButton;
        SingleChoiceAdapter adapter = choiceViewHolder.adapter;
        String[] strArr = adapter.labels;
        boolean[] zArr = adapter.enabled;
        radioButton.setText(strArr[i]);
        radioButton.setChecked(i == adapter.selectedIndex);
        // Without an enabled array every row is enabled.
        radioButton.setEnabled(zArr != null ? zArr[i] : true);
        FrameLayout frameLayout = (FrameLayout) editTextDialogBinding.background;
        frameLayout.setEnabled(zArr != null ? zArr[i] : true);
        // Each bind creates a new listener that carries this row's position, so a recycled row
        // never keeps the position it had before.
        frameLayout.setOnClickListener(new SingleChoiceClickListener(i, 1, adapter));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false gives the row its layout params and leaves
        // attaching it to RecyclerView.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.viewholder_single_choice, viewGroup, false);
        FrameLayout frameLayout = (FrameLayout) inflate;
        int radioButton = ViewIds.singleChoiceRadioButton;
        RadioButton radioButton2 = (RadioButton) ViewBindingHelper.findChildViewById(radioButton, inflate);
        if (radioButton2 != null) {
            // The same FrameLayout fills both of the first two binding arguments.
            return new ChoiceViewHolder(this, new EditTextDialogBinding(frameLayout, frameLayout, radioButton2));
        }
        // Reached only when the radio button is absent, and the exception names the missing ID's
        // resource.
        String resourceName = inflate.getResources().getResourceName(radioButton);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
