/*
 * Row holder for the single-choice list: it keeps the row binding, whose root FrameLayout becomes
 * the item view, and the adapter whose data onBindViewHolder reads back.
 */
package choice;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.EditTextDialogBinding;

public final class ChoiceViewHolder extends RecyclerView.ViewHolder {
    public final SingleChoiceAdapter adapter;
    public final EditTextDialogBinding binding;

    public ChoiceViewHolder(final SingleChoiceAdapter singleChoiceAdapter, EditTextDialogBinding editTextDialogBinding) {
        super((FrameLayout) editTextDialogBinding.root);
        this.adapter = singleChoiceAdapter;
        this.binding = editTextDialogBinding;
    }
}
