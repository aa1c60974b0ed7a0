/*
 * A view holder for one font picker row that keeps the row's binding and the adapter that created
 * it, so binding code can read the adapter's display settings through the holder.
 */
package editor.fonts;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import databinding.LibItemBinding;

public final class FontViewHolder extends RecyclerView.ViewHolder {
    public final FontPickerAdapter adapter;
    public final LibItemBinding binding;

    public FontViewHolder(final FontPickerAdapter adapter, final LibItemBinding binding) {
        super((FrameLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
