/*
 * Pairs a preview card's binding with its adapter, so that code holding the holder can reach both.
 */
package app.configuration.preview;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SettingsBinding;

/** The preview card's view holder (viewholder_configuration_preview). */
public final class ConfigurationViewHolder extends RecyclerView.ViewHolder {
    public final ConfigurationsPreviewAdapter adapter;
    public final SettingsBinding binding;

    public ConfigurationViewHolder(ConfigurationsPreviewAdapter adapter, SettingsBinding binding) {
        // The binding's root view becomes the itemView that RecyclerView measures and recycles.
        super(binding.rootView);
        this.adapter = adapter;
        this.binding = binding;
    }
}
