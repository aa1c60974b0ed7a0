/*
 * Pairs a native ad slot's binding with its adapter for the list's ad row.
 */
package app.configuration.preview;

import androidx.recyclerview.widget.RecyclerView;

import adviews.EditTextDialogBinding;

/** The native ad slot's view holder (viewholder_native_ad). */
public final class NativeAdViewHolder extends RecyclerView.ViewHolder {
    public final ConfigurationsPreviewAdapter adapter;
    public final EditTextDialogBinding binding;

    public NativeAdViewHolder(ConfigurationsPreviewAdapter adapter, EditTextDialogBinding binding) {
        // The ad's card view, not another root, becomes the itemView that RecyclerView recycles.
        super(binding.nativeAdCardView);
        this.adapter = adapter;
        this.binding = binding;
    }
}
